/*
 * Part of the stand-in backend (see StubServer): older guide API: search, QR, nearby guides, work-record rows.
 */
package server;

final class GuideApi {
    private GuideApi() {
    }

    static void register(StubServer s) {
    }
}
