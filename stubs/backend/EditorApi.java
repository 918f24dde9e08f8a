// Part of the stand-in backend (see Backend): the endpoints of creating and editing travels, days and activities, uploads, transport types.
package backend;

import com.google.gson.JsonObject;

final class EditorApi {
    private EditorApi() {
    }

    static void install(Backend b) {
        // One image of a gallery, sent before its form: the form later names it in gallery_image.
        b.on("upload_image", request -> {
            if (!request.files.containsKey("image")) {
                throw new Backend.Refusal("Aucune image reçue");
            }
            JsonObject body = Backend.message("Image ajoutée");
            body.addProperty("image_name", b.storeFile(request.files.get("image")));
            return body;
        });
    }
}
