/*
 * Part of the stand-in backend (see StubServer): older guide API: guide details, itinerary, rewards and punishments, records.
 * Old envelope {"error_code","error_msg","res_data"}, form posts, the session header on every call.
 * guide/last_location answers a guide's last fix (the field lastLocation of the seed array guides; none:
 * an empty res_data). guide/route answers the guide's current itinerary (seed array itineraries, current
 * true) and history/itinerary one itinerary by guide and itinerary id; no such itinerary answers 12301502
 * "no itinerary found". An itinerary names its team (seed array teams: group number, organising agency),
 * its guide is taken from guides; tourist and child counts are counted from its tourists.
 * guide/reward_punishment answers the rewards and punishments of the guide with the given guide card (and
 * ID card, when sent) from rewardPunishments, newest first, as two lists at the top level beside res_data.
 * guide/scan_record pages the user's scan records (those GuideApi keeps in scanRecords on QR hits and the
 * seed's seedScanRecords), newest first; each row carries the guide and its last location.
 * history/list pages the other-place records (otherPlaceRecords, dated in days from today) whose trip
 * started within [start_time, end_time] ("yyyy-MM-dd" whole days, or "yyyy-M-d H:m" to the minute),
 * optionally those of guides whose name contains guide_name, newest first. history/list_current pages the
 * current itineraries whose guide name or route contains name. Missing record arrays: 12301302.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class GuideRecordApi {
    static final int NO_ITINERARY = 12301502;
    static final int SERVER_ERROR = 12301302;

    private GuideRecordApi() {
    }

    static void register(StubServer s) {
        s.oldApi("guide/last_location", true, r -> {
            JsonObject guide = guide(s, r.intParam("guide_id", 0));
            if (guide == null) throw new StubServer.ApiError(GuideApi.NO_GUIDE_INFO, "no guide user info");
            JsonObject out = new JsonObject();
            if (guide.has("lastLocation")) {
                out.add("name", guide.getAsJsonObject("lastLocation").get("name"));
                out.add("created_at", guide.getAsJsonObject("lastLocation").get("time"));
            }
            return out;
        });
        s.oldApi("guide/route", true, r -> {
            long guideId = r.intParam("guide_id", 0);
            for (JsonElement e : records(s, "itineraries")) {
                JsonObject itinerary = e.getAsJsonObject();
                if (itinerary.get("guideId").getAsLong() == guideId && itinerary.get("current").getAsBoolean()) {
                    return route(s, itinerary);
                }
            }
            throw new StubServer.ApiError(NO_ITINERARY, "no itinerary found");
        });
        s.oldApi("history/itinerary", true, r -> {
            long guideId = r.intParam("guide_id", 0);
            String id = r.required("itinerary_id");
            for (JsonElement e : records(s, "itineraries")) {
                JsonObject itinerary = e.getAsJsonObject();
                if (itinerary.get("guideId").getAsLong() == guideId && itinerary.get("id").getAsString().equals(id)) {
                    return route(s, itinerary);
                }
            }
            throw new StubServer.ApiError(NO_ITINERARY, "no itinerary found");
        });
        s.oldApi("guide/reward_punishment", true, r -> rewardPunishment(s, r));
        s.oldApi("guide/scan_record", true, r -> scanRecord(s, r));
        s.oldApi("history/list", true, r -> historyList(s, r));
        s.oldApi("history/list_current", true, r -> {
            String name = r.param("name") == null ? "" : r.param("name").trim();
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : records(s, "itineraries")) {
                JsonObject itinerary = e.getAsJsonObject();
                JsonObject guide = guide(s, itinerary.get("guideId").getAsLong());
                if (!itinerary.get("current").getAsBoolean() || guide == null) continue;
                String route = itinerary.get("name").getAsString();
                if (!guide.get("name").getAsString().contains(name) && !route.contains(name)) continue;
                JsonObject row = row(guide, itinerary.get("id").getAsString());
                row.add("app_date", itinerary.get("arrivedDate"));
                row.addProperty("trip_date", itinerary.get("arrivedDate").getAsString() + " " + itinerary.get("arrivedTime").getAsString());
                row.addProperty("detail", route);
                found.add(row);
            }
            found.sort((a, b) -> b.getAsJsonObject().get("trip_date").getAsString()
                    .compareTo(a.getAsJsonObject().get("trip_date").getAsString()));
            return pageOf(found, r);
        });
    }

    private static JsonArray records(StubServer s, String key) throws StubServer.ApiError {
        JsonArray records = s.array(key);
        if (records == null) throw new StubServer.ApiError(SERVER_ERROR, "internal error");
        return records;
    }

    private static JsonObject guide(StubServer s, long id) {
        for (JsonElement e : s.array("guides")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject byKey(StubServer s, String array, String key, JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        for (JsonElement e : s.array(array)) {
            if (value.equals(e.getAsJsonObject().get(key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject val(JsonElement value) {
        JsonObject out = new JsonObject();
        out.addProperty("val", value == null || value.isJsonNull() ? "" : value.getAsString());
        return out;
    }

    /** An itinerary as the screens read a Route. */
    private static JsonObject route(StubServer s, JsonObject itinerary) throws StubServer.ApiError {
        JsonObject guide = guide(s, itinerary.get("guideId").getAsLong());
        if (guide == null) throw new StubServer.ApiError(GuideApi.NO_GUIDE_INFO, "no guide user info");
        JsonObject team = byKey(s, "teams", "uniqueGroupNumber", itinerary.get("team"));
        JsonObject agency = team == null ? null : byKey(s, "agencies", "id", team.get("agencyId"));
        JsonObject out = new JsonObject();
        out.add("name", itinerary.get("name"));
        if (agency != null) {
            JsonObject name = new JsonObject();
            name.add("name", agency.get("name"));
            out.add("agency", name);
        }
        JsonObject guideInfo = new JsonObject();
        guideInfo.add("name", guide.get("name"));
        guideInfo.add("guide_card", guide.get("guideCard"));
        guideInfo.add("mobile", guide.get("mobile"));
        guideInfo.add("accompany_type", itinerary.get("accompanyType"));
        guideInfo.add("is_liberal", itinerary.get("liberal"));
        JsonArray guides = new JsonArray();
        guides.add(guideInfo);
        out.add("guide_list", guides);
        out.add("insurance", itinerary.get("insurance"));

        JsonArray tourists = new JsonArray();
        int children = 0;
        for (JsonElement e : itinerary.getAsJsonArray("tourists")) {
            JsonObject tourist = e.getAsJsonObject();
            JsonObject t = new JsonObject();
            for (String key : new String[]{"name", "sex", "age", "mobile"}) t.add(key, tourist.get(key));
            t.add("id_card", tourist.get("idCard"));
            tourists.add(t);
            if (Integer.parseInt(tourist.get("age").getAsString()) < 14) children++;
        }
        out.add("tour_list", tourists);

        JsonObject display = new JsonObject();
        display.add("group_number", val(team == null ? null : team.get("uniqueGroupNumber")));
        display.add("tour_count", val(new JsonPrimitive(tourists.size())));
        display.add("child_count", val(new JsonPrimitive(children)));
        String[] fields = {"tourFrom:tour_from", "arrivedDate:arrived_date", "arrivedTime:arrived_time",
                "leaveDate:leave_date", "leaveTime:leave_time", "arrivedWay:arrived_way", "leaveWay:leave_way",
                "chanel:chanel"};
        for (String field : fields) {
            String[] names = field.split(":");
            display.add(names[1], val(itinerary.get(names[0])));
        }
        display.add("days", val(new JsonPrimitive(days(itinerary))));
        out.add("display_fields", display);

        JsonArray schedule = new JsonArray();
        for (JsonElement e : itinerary.getAsJsonArray("schedule")) {
            JsonObject day = new JsonObject();
            day.add("title", e.getAsJsonObject().get("title"));
            JsonArray events = new JsonArray();
            for (JsonElement title : e.getAsJsonObject().getAsJsonArray("events")) {
                JsonObject event = new JsonObject();
                event.add("title", title);
                events.add(event);
            }
            day.add("event_list", events);
            schedule.add(day);
        }
        out.add("schedule_list", schedule);
        return out;
    }

    private static long days(JsonObject itinerary) throws StubServer.ApiError {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        try {
            long from = format.parse(itinerary.get("arrivedDate").getAsString()).getTime();
            long to = format.parse(itinerary.get("leaveDate").getAsString()).getTime();
            return Math.round((to - from) / 86400000.0) + 1;
        } catch (ParseException e) {
            throw new StubServer.ApiError(SERVER_ERROR, "internal error");
        }
    }

    private static Object rewardPunishment(StubServer s, StubServer.Request r) throws StubServer.ApiError {
        String card = r.required("guide_card");
        String idCard = r.param("id_card");
        JsonObject guide = byKey(s, "guides", "guideCard", new JsonPrimitive(card));
        boolean match = guide != null && (idCard == null || idCard.isEmpty() || idCard.equalsIgnoreCase(guide.get("idCard").getAsString()));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : records(s, "rewardPunishments")) {
            if (match && card.equalsIgnoreCase(e.getAsJsonObject().get("guideCard").getAsString())) found.add(e.getAsJsonObject());
        }
        found.sort((a, b) -> b.get("decision_date").getAsString().compareTo(a.get("decision_date").getAsString()));
        JsonArray rewards = new JsonArray();
        JsonArray punishments = new JsonArray();
        for (JsonObject record : found) {
            JsonObject out = new JsonObject();
            for (String key : new String[]{"reference", "decision_date", "execution_date", "publishment",
                    "enforcement", "question", "reason"}) {
                out.add(key, record.get(key));
            }
            ("reward".equals(record.get("kind").getAsString()) ? rewards : punishments).add(out);
        }
        JsonObject top = new JsonObject();
        top.add("rewards", rewards);
        top.add("punishments", punishments);
        return new StubServer.TopLevel(top);
    }

    private static Object scanRecord(StubServer s, StubServer.Request r) throws StubServer.ApiError {
        List<JsonElement> found = new ArrayList<>();
        for (String key : new String[]{"scanRecords", "seedScanRecords"}) {
            for (JsonElement e : records(s, key)) {
                JsonObject record = e.getAsJsonObject();
                if (!record.get("user").equals(r.user.get("phone"))) continue;
                JsonObject guide = guide(s, record.get("guide_id").getAsLong());
                JsonObject row = new JsonObject();
                row.addProperty("guide_id", guide == null ? 0 : guide.get("id").getAsLong());
                if (guide != null) {
                    row.add("guide_card", guide.get("guideCard"));
                    row.add("guide_user_name", guide.get("name"));
                    row.add("guide_avatar", guide.get("avatar"));
                    if (guide.has("lastLocation")) {
                        JsonObject location = new JsonObject();
                        location.add("name", guide.getAsJsonObject("lastLocation").get("name"));
                        row.add("location", location);
                    }
                }
                row.add("created_at", record.get("created_at"));
                found.add(row);
            }
        }
        // the times are written alike (UTC, yyyy-MM-dd'T'HH:mm:ss.SSSS), so text order is time order
        found.sort((a, b) -> b.getAsJsonObject().get("created_at").getAsString()
                .compareTo(a.getAsJsonObject().get("created_at").getAsString()));
        return pageOf(found, r);
    }

    private static Object historyList(StubServer s, StubServer.Request r) throws StubServer.ApiError {
        long from = time(r.required("start_time"), false);
        long to = time(r.required("end_time"), true);
        String name = r.param("guide_name") == null ? "" : r.param("guide_name").trim();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : records(s, "otherPlaceRecords")) {
            JsonObject record = e.getAsJsonObject();
            JsonObject guide = guide(s, record.get("guideId").getAsLong());
            if (guide == null || !guide.get("name").getAsString().contains(name)) continue;
            Calendar date = Calendar.getInstance();
            date.add(Calendar.DATE, record.get("day").getAsInt());
            String trip = day.format(date.getTime()) + " " + record.get("time").getAsString();
            long at;
            try {
                at = minute.parse(trip).getTime();
            } catch (ParseException ex) {
                throw new StubServer.ApiError(SERVER_ERROR, "internal error");
            }
            if (at < from || at > to) continue;
            JsonObject row = row(guide, record.get("itineraryId").getAsString());
            row.add("id", record.get("id"));
            row.addProperty("app_date", day.format(date.getTime()));
            row.addProperty("trip_date", trip);
            row.addProperty("created_at", trip + ":00");
            found.add(row);
        }
        found.sort((a, b) -> b.getAsJsonObject().get("trip_date").getAsString()
                .compareTo(a.getAsJsonObject().get("trip_date").getAsString()));
        return pageOf(found, r);
    }

    /** A record row of a guide as ViolationsBean reads it. */
    private static JsonObject row(JsonObject guide, String itineraryId) {
        JsonObject row = new JsonObject();
        row.addProperty("itinerary_id", itineraryId);
        row.add("guide_id", guide.get("id"));
        row.add("guide_name", guide.get("name"));
        row.add("guide_card", guide.get("guideCard"));
        row.add("phone_num", guide.get("mobile"));
        row.add("id_card", guide.get("idCard"));
        row.add("pic_avatar", guide.get("avatar"));
        return row;
    }

    /** Millis of a range bound: a whole day ("yyyy-MM-dd") or a minute ("yyyy-M-d H:m"), ends inclusive. */
    private static long time(String text, boolean end) throws StubServer.ApiError {
        String[] formats = {"yyyy-M-d H:m", "yyyy-M-d"};
        for (int i = 0; i < formats.length; i++) {
            SimpleDateFormat format = new SimpleDateFormat(formats[i], Locale.ROOT);
            format.setLenient(false);
            try {
                Date date = format.parse(text.trim());
                return end ? date.getTime() + (i == 0 ? 59999 : 86399999) : date.getTime();
            } catch (ParseException e) {
                // the next form
            }
        }
        throw new StubServer.ApiError(1, "时间格式错误");
    }

    private static JsonObject pageOf(List<JsonElement> found, StubServer.Request r) {
        JsonObject out = new JsonObject();
        out.addProperty("total", found.size());
        out.add("list", StubServer.page(found, r.intParam("page", 1), r.intParam("page_size", 10)));
        return out;
    }
}
