// Part of the stand-in backend (see Backend): the endpoints of travel lists, a travel's detail, favourites, archives, reviews, reports, map.
package backend;

final class TravelApi {
    private TravelApi() {
    }

    static void install(Backend b) {
    }
}
