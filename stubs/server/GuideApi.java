/*
 * Part of the stand-in backend (see StubServer): older guide API: search, QR, nearby guides, work-record rows.
 * Old envelope {"error_code","error_msg","res_data"}, form posts, the session header on every call.
 * guide/search finds one guide of the seed array guides by guide card, ID card, mobile or the code of
 * its QR (the field qr; a QR code that is no guide code answers "二维码错误"); not found answers an empty
 * res_data (guide_id 0). A guide found by QR is kept in scanRecords (the officer's scan records).
 * guide/near answers the guides within the radius (metres) around the given point, nearest first.
 * guide/detail answers one guide's details (not found: 12301502 "no guide user info").
 * history/have_list answers whether the user may see the local and other-place guide records.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class GuideApi {
    /** What every guide's QR code starts with; the rest tells the guide apart. */
    static final String QR_PREFIX = "guide:";
    static final int NO_GUIDE_INFO = 12301502;

    private GuideApi() {
    }

    static void register(StubServer s) {
        s.oldApi("guide/search", true, r -> search(s, r));
        s.oldApi("guide/near", true, r -> near(s, r));
        s.oldApi("guide/detail", true, r -> detail(s, r));
        s.oldApi("history/have_list", true, r -> {
            JsonObject out = new JsonObject();
            JsonElement per = r.user.get("historyList");
            out.addProperty("is_per", per != null && per.getAsBoolean());
            return out;
        });
    }

    private static Object search(StubServer s, StubServer.Request r) throws StubServer.ApiError {
        String type = r.required("type");
        String value = r.required("value").trim();
        String field;
        switch (type) {
            case "guide_card":
                field = "guideCard";
                break;
            case "id_card":
                field = "idCard";
                break;
            case "mobile":
                field = "mobile";
                break;
            case "qr":
                if (!value.startsWith(QR_PREFIX) || value.length() == QR_PREFIX.length()) {
                    throw new StubServer.ApiError(1, "二维码错误");
                }
                field = "qr";
                break;
            default:
                throw new StubServer.ApiError(1, "查询方式错误");
        }
        JsonObject out = new JsonObject();
        JsonObject guide = find(s, field, value);
        if (guide == null) return out;
        out.add("guide_id", guide.get("id"));
        out.add("guide_card", guide.get("guideCard"));
        if ("qr".equals(type)) {
            JsonObject record = new JsonObject();
            record.add("user", r.user.get("phone"));
            record.add("guide_id", guide.get("id"));
            record.addProperty("created_at", now());
            s.array("scanRecords").add(record);
        }
        return out;
    }

    private static JsonObject find(StubServer s, String field, String value) {
        for (JsonElement e : s.array("guides")) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static Object near(StubServer s, StubServer.Request r) throws StubServer.ApiError {
        double lon = r.doubleParam("longitude");
        double lat = r.doubleParam("latitude");
        int radius = r.intParam("radius", 1000);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.array("guides")) {
            JsonObject guide = e.getAsJsonObject();
            if (!guide.has("lat") || !guide.has("lon")) continue;
            double distance = distance(lat, lon, guide.get("lat").getAsDouble(), guide.get("lon").getAsDouble());
            if (distance > radius) continue;
            JsonObject out = new JsonObject();
            out.add("guide_id", guide.get("id"));
            out.add("guide_user_name", guide.get("name"));
            out.add("guide_card", guide.get("guideCard"));
            out.add("guide_avatar", guide.get("avatar"));
            out.addProperty("distance", Math.round(distance * 10) / 10.0);
            JsonObject coordinate = new JsonObject();
            coordinate.add("lat", guide.get("lat"));
            coordinate.add("lon", guide.get("lon"));
            out.add("coordinate", coordinate);
            String line = guide.has("lineName") ? guide.get("lineName").getAsString() : "";
            if (!line.isEmpty()) {
                JsonObject itinerary = new JsonObject();
                itinerary.addProperty("route_name", line);
                out.add("itinerary", itinerary);
            }
            found.add(out);
        }
        found.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray list = new JsonArray();
        for (JsonObject o : found) list.add(o);
        return list;
    }

    /** Metres between two points on the earth (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Object detail(StubServer s, StubServer.Request r) throws StubServer.ApiError {
        long id = r.intParam("guide_id", 0);
        JsonObject guide = null;
        for (JsonElement e : s.array("guides")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) guide = e.getAsJsonObject();
        }
        if (guide == null) throw new StubServer.ApiError(NO_GUIDE_INFO, "no guide user info");
        JsonObject out = new JsonObject();
        String[] keys = {"mobile", "name", "avatar:pic_avatar", "level", "sex", "language:languages",
                "idCard:id_card", "guideCard:guide_card", "govName:gov_name", "company:comp_name", "qr",
                "compContract:comp_contract", "compType:comp_type"};
        for (String key : keys) {
            String[] names = key.split(":");
            out.add(names[names.length - 1], guide.get(names[0]));
        }
        String line = guide.has("lineName") ? guide.get("lineName").getAsString() : "";
        out.addProperty("itinerary_exist", line.isEmpty() ? "0" : "1");
        return out;
    }

    /** The time as the seed writes it (UTC). */
    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSS", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
