/*
 * Part of the stand-in backend (see StubServer): custom (user-defined) checks, item templates, areas.
 */
package server;

final class CustomCheckApi {
    private CustomCheckApi() {
    }

    static void register(StubServer s) {
    }
}
