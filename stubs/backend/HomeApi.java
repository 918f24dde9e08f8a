// Part of the stand-in backend (see Backend): the endpoints of the home feed, travels by trip type, search, the launch settings.
package backend;

final class HomeApi {
    private HomeApi() {
    }

    static void install(Backend b) {
    }
}
