/*
 * Part of the stand-in backend (see StubServer): check tasks, safety checks of agencies, topics, records, uploads.
 */
package server;

final class CheckApi {
    private CheckApi() {
    }

    static void register(StubServer s) {
    }
}
