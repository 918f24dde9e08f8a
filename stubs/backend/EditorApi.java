// Part of the stand-in backend (see Backend): the endpoints of creating and editing travels, days and activities, uploads, transport types.
package backend;

final class EditorApi {
    private EditorApi() {
    }

    static void install(Backend b) {
    }
}
