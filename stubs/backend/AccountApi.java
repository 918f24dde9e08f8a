// Part of the stand-in backend (see Backend): the endpoints of profiles, visited countries and places, notifications, logout, account deletion, FAQ, mail.
package backend;

final class AccountApi {
    private AccountApi() {
    }

    static void install(Backend b) {
    }
}
