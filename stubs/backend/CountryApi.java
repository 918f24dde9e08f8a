// Part of the stand-in backend (see Backend): the endpoints of countries and cities, visits, suggestions, their maps.
package backend;

import com.google.gson.JsonObject;

final class CountryApi {
    private CountryApi() {
    }

    static void install(Backend b) {
        // A message to the team: a bug report, or a change suggested for a city (mail_for City).
        b.on("sendmail", request -> {
            if (request.part("message").trim().isEmpty()) {
                throw new Backend.Refusal("Le message est obligatoire");
            }
            JsonObject mail = new JsonObject();
            mail.add("user_id", request.user.get("user_id"));
            for (String key : new String[]{"mail_for", "message", "city_id"}) {
                mail.addProperty(key, request.part(key));
            }
            b.table("mails").add(mail);
            return Backend.message("Merci, votre message a bien été envoyé");
        });
    }
}
