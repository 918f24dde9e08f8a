// Part of the stand-in backend (see Backend): the endpoints of countries and cities, visits, suggestions, their maps.
package backend;

final class CountryApi {
    private CountryApi() {
    }

    static void install(Backend b) {
    }
}
