/*
 * Part of the stand-in backend (see StubServer): custom (user-defined) checks, item templates, areas.
 * Seed keys: customChecks (each user's own checks, as posted: checkResult 1 已检查/通过, 2 须整改/不通过),
 * checkModels (the item template of each object type, 0 演出 1 景区 2 酒店), areas (provinces with
 * their cities as AreaEntity {areaCode, areaName, children}). The list is newest first by check
 * time, paged by currentPage (1-based) and pageSize. Attachments must be uploaded first (file/upload
 * in CheckApi): their URLs point at files/.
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

final class CustomCheckApi {
    private static final String[] FIELDS = {"checkTaskId", "taskName", "cscObjectName", "cscObjectType", "cscTime",
            "province", "city", "cscName", "cscPhone"};

    private CustomCheckApi() {
    }

    static void register(StubServer s) {
        s.api("check/getDefinedSafeCheckList", true, r -> {
            List<JsonElement> checks = new ArrayList<>();
            for (JsonElement e : s.array("customChecks")) {
                if (e.getAsJsonObject().get("userId").equals(r.user.get("userId"))) checks.add(e);
            }
            checks.sort((a, b) -> key(b).compareTo(key(a)));
            JsonArray out = new JsonArray();
            for (JsonElement e : StubServer.page(checks, r.intParam("currentPage", 1), r.intParam("pageSize", 15))) {
                JsonObject check = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String field : new String[]{"cscId", "cscObjectName", "cscObjectType", "checkResult", "cscTime"}) {
                    row.add(field, check.get(field));
                }
                out.add(row);
            }
            return out;
        });

        s.api("check/getDefinedSafeCheck", true, r -> {
            String cscId = r.required("cscId");
            for (JsonElement e : s.array("customChecks")) {
                JsonObject check = e.getAsJsonObject();
                if (cscId.equals(AgencyApi.string(check, "cscId")) && check.get("userId").equals(r.user.get("userId"))) {
                    return detail(r, check);
                }
            }
            throw new StubServer.ApiError(1, "检查记录不存在");
        });

        s.api("check/getCheckModel", true, r -> {
            JsonElement items = s.state().getAsJsonObject("checkModels").get(r.required("cscObjectType"));
            if (items == null) throw new StubServer.ApiError(1, "被检查对象类型错误");
            return items;
        });

        s.api("check/getAreaInfo", true, r -> s.array("areas"));

        s.api("check/addDefinedSafeCheck", true, r -> {
            if (r.json == null || !r.json.isJsonObject()) throw new StubServer.ApiError(1, "缺少检查内容");
            JsonObject body = r.json.getAsJsonObject();
            JsonObject task = null;
            for (JsonElement e : s.array("checkTasks")) {
                JsonObject t = e.getAsJsonObject();
                if (AgencyApi.string(t, "checkTaskId").equals(AgencyApi.string(body, "checkTaskId"))
                        && t.get("userId").equals(r.user.get("userId"))) task = t;
            }
            if (task == null) throw new StubServer.ApiError(1, "检查任务不存在");
            if (AgencyApi.string(body, "cscObjectName").trim().isEmpty()) throw new StubServer.ApiError(1, "请填写被检查对象名称");
            if (!s.state().getAsJsonObject("checkModels").has(AgencyApi.string(body, "cscObjectType"))) {
                throw new StubServer.ApiError(1, "被检查对象类型错误");
            }
            if (!AgencyApi.string(body, "cscTime").matches("\\d{4}-\\d{2}-\\d{2}")) throw new StubServer.ApiError(1, "检查时间格式错误");
            if (!inAreas(s, AgencyApi.string(body, "province"), AgencyApi.string(body, "city"))) {
                throw new StubServer.ApiError(1, "所在省市错误");
            }
            if (AgencyApi.string(body, "cscName").trim().isEmpty()) throw new StubServer.ApiError(1, "请填写检查人姓名");
            if (!AgencyApi.string(body, "cscPhone").matches("1\\d{10}")) throw new StubServer.ApiError(1, "检查人手机号错误");
            int result = body.has("checkResult") ? body.get("checkResult").getAsInt() : 0;
            if (result != 1 && result != 2) throw new StubServer.ApiError(1, "请选择检查结果");
            JsonArray items = new JsonArray();
            for (JsonElement e : array(body, "itemList")) {
                String name = AgencyApi.string(e.getAsJsonObject(), "csciName").trim();
                String content = AgencyApi.string(e.getAsJsonObject(), "csciItem").trim();
                if (name.isEmpty() && content.isEmpty()) throw new StubServer.ApiError(1, "检查项目不能为空");
                JsonObject item = new JsonObject();
                item.addProperty("csciName", name);
                item.addProperty("csciItem", content);
                items.add(item);
            }
            if (items.size() == 0) throw new StubServer.ApiError(1, "请添加检查项目");
            JsonArray files = new JsonArray();
            for (JsonElement e : array(body, "fileList")) {
                String url = AgencyApi.string(e.getAsJsonObject(), "fileUrl");
                if (!url.startsWith(r.baseUrl + "files/")) throw new StubServer.ApiError(1, "附件未上传");
                JsonObject file = new JsonObject();
                file.addProperty("fileUrl", url);
                file.addProperty("fileSname", AgencyApi.string(e.getAsJsonObject(), "fileSname"));
                files.add(file);
            }

            JsonObject check = new JsonObject();
            int max = 0;
            for (JsonElement e : s.array("customChecks")) {
                max = Math.max(max, Integer.parseInt(AgencyApi.string(e.getAsJsonObject(), "cscId").replaceAll("\\D", "")));
            }
            check.addProperty("cscId", String.format(Locale.ROOT, "CC%04d", max + 1));
            check.add("userId", r.user.get("userId"));
            for (String field : FIELDS) check.addProperty(field, AgencyApi.string(body, field).trim());
            check.add("taskName", task.get("taskName"));
            check.addProperty("checkResult", result);
            check.addProperty("npassReason", result == 2 ? AgencyApi.string(body, "npassReason").trim() : "");
            check.add("itemList", items);
            check.add("fileList", files);
            check.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            s.array("customChecks").add(check);
            return detail(r, check);
        });
    }

    /** One check as the detail screen reads it, with the attachments' URLs absolute. */
    private static JsonObject detail(StubServer.Request r, JsonObject check) {
        JsonObject out = new JsonObject();
        out.add("cscId", check.get("cscId"));
        for (String field : FIELDS) out.add(field, check.get(field));
        out.add("checkResult", check.get("checkResult"));
        out.add("npassReason", check.get("npassReason"));
        out.add("itemList", check.get("itemList"));
        JsonArray files = new JsonArray();
        for (JsonElement e : check.getAsJsonArray("fileList")) {
            JsonObject file = e.getAsJsonObject().deepCopy();
            file.addProperty("fileUrl", AgencyApi.absolute(r, AgencyApi.string(file, "fileUrl")));
            files.add(file);
        }
        out.add("fileList", files);
        return out;
    }

    /** The province is one of the areas, and the city (if given) one of its children. */
    private static boolean inAreas(StubServer s, String province, String city) {
        for (JsonElement e : s.array("areas")) {
            JsonObject area = e.getAsJsonObject();
            if (!province.equals(AgencyApi.string(area, "areaName"))) continue;
            if (city.isEmpty()) return true;
            for (JsonElement c : array(area, "children")) {
                if (city.equals(AgencyApi.string(c.getAsJsonObject(), "areaName"))) return true;
            }
        }
        return false;
    }

    private static JsonArray array(JsonObject object, String key) {
        return object.has(key) && object.get(key).isJsonArray() ? object.getAsJsonArray(key) : new JsonArray();
    }

    private static String key(JsonElement e) {
        return AgencyApi.string(e.getAsJsonObject(), "cscTime") + AgencyApi.string(e.getAsJsonObject(), "createTime")
                + AgencyApi.string(e.getAsJsonObject(), "cscId");
    }
}
