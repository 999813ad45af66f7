/*
 * Part of the stand-in backend (see StubServer): older guide API: guide details, itinerary, rewards and punishments, records.
 */
package server;

final class GuideRecordApi {
    private GuideRecordApi() {
    }

    static void register(StubServer s) {
    }
}
