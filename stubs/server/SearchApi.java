/*
 * Part of the stand-in backend (see StubServer): global search (guides, agencies, e-contracts, teams).
 */
package server;

final class SearchApi {
    private SearchApi() {
    }

    static void register(StubServer s) {
    }
}
