/*
 * Part of the stand-in backend (see StubServer): travel agencies: licence search, nearby list, details.
 */
package server;

final class AgencyApi {
    private AgencyApi() {
    }

    static void register(StubServer s) {
    }
}
