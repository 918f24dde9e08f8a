// Part of the stand-in backend (see Backend): the endpoints of place lists, a place's detail, favourites, visits, reports, adding and editing places.
package backend;

final class PlaceApi {
    private PlaceApi() {
    }

    static void install(Backend b) {
    }
}
