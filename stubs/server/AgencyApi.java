/*
 * Part of the stand-in backend (see StubServer): travel agencies: licence search, nearby list, details.
 * Read from the seed array agencies (name, licence, licenceUrl relative to the server, companyType,
 * departmentId, address, lat, lon, creditCode) and agencyProfiles (by agency id: legal person, phone,
 * founding date, business scope, outlets, pictures). An agency is answered as
 * {departmentId, cname, licence, licenceUrl (absolute), companyType, latitude, longitude, address}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class AgencyApi {
    /** How far "nearby" reaches, in metres. */
    static final double NEAR_RADIUS = 50000;

    private AgencyApi() {
    }

    static void register(StubServer s) {
        // type licence: the licence number, whole (case and spaces ignored); type name: the whole
        // name, or a part of it that only one agency's name contains.
        s.api("agency/getAgencyLicence", true, r -> {
            String type = r.param("type");
            if (!"licence".equals(type) && !"name".equals(type)) throw new StubServer.ApiError(1, "查询类型错误");
            String value = r.required("value").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.array("agencies")) {
                JsonObject agency = e.getAsJsonObject();
                if ("licence".equals(type)) {
                    if (value.equals(string(agency, "licence").toLowerCase(Locale.ROOT))) return travel(agency, r);
                } else {
                    String name = string(agency, "name").toLowerCase(Locale.ROOT);
                    if (value.equals(name)) return travel(agency, r);
                    if (name.contains(value)) found.add(agency);
                }
            }
            // The app's network layer can't pass on a success without data (RxJava 2 refuses null),
            // so not found is answered as an error.
            if (found.size() != 1) throw new StubServer.ApiError(1, "未找到旅行社");
            return travel(found.get(0), r);
        });

        // Agencies within NEAR_RADIUS of the point, nearest first.
        s.api("agency/getNearAgencyList", true, r -> {
            double latitude = r.doubleParam("latitude");
            double longitude = r.doubleParam("longitude");
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : s.array("agencies")) {
                JsonObject agency = e.getAsJsonObject();
                if (distance(latitude, longitude, agency) <= NEAR_RADIUS) near.add(agency);
            }
            near.sort(Comparator.comparingDouble(a -> distance(latitude, longitude, a)));
            JsonArray out = new JsonArray();
            for (JsonObject agency : near) out.add(travel(agency, r));
            return out;
        });

        // Sections of the agency with this licence: title and groups of {title, type text|url,
        // textValue | urlValue}; sections without data are left out.
        s.api("agency/getAgencyDetail", true, r -> {
            JsonObject agency = byField(s, "licence", r.required("licence"));
            if (agency == null) throw new StubServer.ApiError(1, "未找到旅行社");
            JsonObject profile = s.state().has("agencyProfiles")
                    ? s.state().getAsJsonObject("agencyProfiles").getAsJsonObject(string(agency, "id")) : null;
            if (profile == null) profile = new JsonObject();
            JsonArray sections = new JsonArray();

            JsonArray base = new JsonArray();
            addGroup(base, text("旅行社名称", string(agency, "name")), text("许可证编号", string(agency, "licence")),
                    text("统一社会信用代码", string(agency, "creditCode")));
            addGroup(base, text("法定代表人", string(profile, "legalPerson")), text("联系电话", string(profile, "phone")),
                    text("成立日期", string(profile, "founded")));
            addGroup(base, text("经营地址", string(agency, "address")));
            section(sections, "基本信息", base);

            JsonArray licence = new JsonArray();
            addGroup(licence, urls("旅行社业务经营许可证", absolute(r, string(agency, "licenceUrl"))));
            section(sections, "许可证信息", licence);

            JsonArray scope = new JsonArray();
            addGroup(scope, text(null, string(profile, "businessScope")));
            section(sections, "经营范围", scope);

            JsonArray outlets = new JsonArray();
            if (profile.has("outlets")) {
                for (JsonElement e : profile.getAsJsonArray("outlets")) {
                    JsonObject outlet = e.getAsJsonObject();
                    addGroup(outlets, text("网点名称", string(outlet, "name")), text("网点地址", string(outlet, "address")));
                }
            }
            section(sections, "服务网点", outlets);

            JsonArray pictures = new JsonArray();
            if (profile.has("pictures")) {
                List<String> urls = new ArrayList<>();
                for (JsonElement e : profile.getAsJsonArray("pictures")) urls.add(absolute(r, e.getAsString()));
                addGroup(pictures, urls(null, urls.toArray(new String[0])));
            }
            section(sections, "经营场所照片", pictures);
            return sections;
        });
    }

    /** The agency as the app's TravelEntity reads it. */
    static JsonObject travel(JsonObject agency, StubServer.Request r) {
        JsonObject out = new JsonObject();
        out.add("departmentId", agency.get("departmentId"));
        out.add("cname", agency.get("name"));
        out.add("licence", agency.get("licence"));
        out.addProperty("licenceUrl", absolute(r, string(agency, "licenceUrl")));
        out.add("companyType", agency.get("companyType"));
        out.add("latitude", agency.get("lat"));
        out.add("longitude", agency.get("lon"));
        out.add("address", agency.get("address"));
        return out;
    }

    static JsonObject byField(StubServer s, String field, String value) {
        for (JsonElement e : s.array("agencies")) {
            if (value != null && value.trim().equalsIgnoreCase(string(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A URL of the seed (relative to the server) made absolute; absolute ones stay. */
    static String absolute(StubServer.Request r, String url) {
        if (url.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) return url;
        return r.baseUrl + url;
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Great-circle distance from the point to the agency, in metres. */
    private static double distance(double latitude, double longitude, JsonObject agency) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(agency.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(agency.get("lon").getAsDouble() - longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static void section(JsonArray sections, String title, JsonArray groups) {
        if (groups.size() == 0) return;
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        section.add("list", groups);
        sections.add(section);
    }

    /** Adds a group of entries; entries without a value are left out, an empty group is not added. */
    private static void addGroup(JsonArray groups, JsonObject... entries) {
        JsonArray group = new JsonArray();
        for (JsonObject entry : entries) {
            if (entry != null) group.add(entry);
        }
        if (group.size() > 0) groups.add(group);
    }

    private static JsonObject text(String title, String value) {
        if (value.isEmpty()) return null;
        JsonObject entry = new JsonObject();
        if (title != null) entry.addProperty("title", title);
        entry.addProperty("type", "text");
        entry.addProperty("textValue", value);
        return entry;
    }

    private static JsonObject urls(String title, String... urls) {
        JsonArray values = new JsonArray();
        for (String url : urls) {
            if (!url.isEmpty()) values.add(url);
        }
        if (values.size() == 0) return null;
        JsonObject entry = new JsonObject();
        if (title != null) entry.addProperty("title", title);
        entry.addProperty("type", "url");
        entry.add("urlValue", values);
        return entry;
    }
}
