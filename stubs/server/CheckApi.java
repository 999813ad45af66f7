/*
 * Part of the stand-in backend (see StubServer): check tasks, safety checks of agencies, topics, records, uploads.
 * Seed keys: checkTasks (each user's own tasks), checkTopics (the standards, by company type),
 * safeFilings (by departmentId: the topics an agency has filed documents for), safeChecks (records
 * with the answers as posted). A user's area (users[].areaCode) takes in the agencies whose licence
 * number carries that region (L-BJ-...). Lists are newest first, paged by currentPage (1-based) and
 * pageSize.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class CheckApi {
    private CheckApi() {
    }

    static void register(StubServer s) {
        s.api("check/getCheckTaskList", true, r -> {
            List<JsonElement> tasks = new ArrayList<>();
            for (JsonElement e : s.array("checkTasks")) {
                if (e.getAsJsonObject().get("userId").equals(r.user.get("userId"))) tasks.add(e);
            }
            tasks.sort((a, b) -> key(b, "createTime", "checkTaskId").compareTo(key(a, "createTime", "checkTaskId")));
            return StubServer.page(tasks, r.intParam("currentPage", 1), r.intParam("pageSize", 15));
        });

        s.api("check/addCheckTask", true, r -> {
            String name = r.param("taskName") == null ? "" : r.param("taskName").trim();
            if (name.isEmpty()) throw new StubServer.ApiError(1, "任务名称不能为空");
            for (JsonElement e : s.array("checkTasks")) {
                JsonObject task = e.getAsJsonObject();
                if (task.get("userId").equals(r.user.get("userId")) && name.equals(AgencyApi.string(task, "taskName"))) {
                    throw new StubServer.ApiError(1, "任务名称已存在");
                }
            }
            JsonObject task = new JsonObject();
            task.addProperty("checkTaskId", nextId(s.array("checkTasks"), "checkTaskId", "CT%03d"));
            task.addProperty("taskName", name);
            task.add("userId", r.user.get("userId"));
            task.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
            s.array("checkTasks").add(task);
            return task;
        });

        // agencyId is the agency's departmentId (TravelEntity: departmentId 旅行社ID).
        s.api("check/getTopic", true, r -> {
            JsonObject agency = agency(s, r.required("agencyId"), r.required("companyType"));
            Set<String> filed = filings(s, agency);
            JsonArray out = new JsonArray();
            for (JsonObject topic : topics(s, agency)) {
                JsonObject item = new JsonObject();
                item.add("topicId", topic.get("topicId"));
                item.add("checkStandard", topic.get("checkStandard"));
                item.addProperty("hasDoc", filed.contains(topic.get("topicId").getAsString()));
                out.add(item);
            }
            return out;
        });

        s.api("check/addSafeCheckRecord", true, r -> {
            if (r.json == null || !r.json.isJsonObject()) throw new StubServer.ApiError(1, "缺少检查内容");
            JsonObject body = r.json.getAsJsonObject();
            JsonObject agency = agency(s, AgencyApi.string(body, "departmentId"), AgencyApi.string(body, "companyType"));
            if (task(s, AgencyApi.string(body, "checkTaskId")) == null) throw new StubServer.ApiError(1, "检查任务不存在");
            JsonArray list = body.has("list") && body.get("list").isJsonArray() ? body.getAsJsonArray("list") : new JsonArray();
            Map<String, JsonObject> topics = new TreeMap<>();
            for (JsonObject topic : topics(s, agency)) topics.put(topic.get("topicId").getAsString(), topic);
            Set<String> filed = filings(s, agency);
            Set<String> answered = new HashSet<>();
            JsonArray items = new JsonArray();
            for (JsonElement e : list) {
                JsonObject answer = e.getAsJsonObject();
                String topicId = AgencyApi.string(answer, "topicId");
                if (!topics.containsKey(topicId) || !answered.add(topicId)) throw new StubServer.ApiError(1, "检查项错误");
                int status = answer.has("checkStatus") ? answer.get("checkStatus").getAsInt() : 0;
                if (status != 1 && status != 2) throw new StubServer.ApiError(1, "请对所有检查项做检查后再提交");
                if (status == 2 && !filed.contains(topicId)) throw new StubServer.ApiError(1, "未备案的检查项不能通过");
                JsonArray files = answer.has("fileList") && answer.get("fileList").isJsonArray()
                        ? answer.getAsJsonArray("fileList") : new JsonArray();
                for (JsonElement file : files) {
                    if (!file.getAsString().startsWith(r.baseUrl + "files/")) throw new StubServer.ApiError(1, "照片未上传");
                }
                JsonObject item = new JsonObject();
                item.addProperty("topicId", topicId);
                item.add("checkStandard", topics.get(topicId).get("checkStandard"));
                item.addProperty("checkStatus", status);
                item.addProperty("resultComment", status == 1 ? AgencyApi.string(answer, "resultComment") : "");
                item.add("fileList", files);
                items.add(item);
            }
            if (answered.size() != topics.size()) throw new StubServer.ApiError(1, "请对所有检查项做检查后再提交");
            JsonObject record = new JsonObject();
            record.addProperty("checkId", nextId(s.array("safeChecks"), "checkId", "SC%04d"));
            record.add("checkTaskId", body.get("checkTaskId"));
            record.add("departmentId", agency.get("departmentId"));
            record.add("companyType", agency.get("companyType"));
            record.add("checkCompany", agency.get("name"));
            record.add("userId", r.user.get("userId"));
            record.addProperty("checkTime", now("yyyy-MM-dd HH:mm"));
            record.add("list", items);
            s.array("safeChecks").add(record);
            return record.get("checkId");
        });

        // The checks of one agency.
        s.api("check/getSafeCheckListByDepartmentId", true, r -> {
            JsonObject agency = agency(s, r.required("departmentId"), r.required("companyType"));
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : s.array("safeChecks")) {
                if (e.getAsJsonObject().get("departmentId").equals(agency.get("departmentId"))) found.add(e);
            }
            return records(s, r, found);
        });

        // The checks of the agencies in the user's area, by check date (yyyy-MM-dd, both ends
        // included; an empty end is open).
        s.api("check/getSafeCheckListByAreaCode", true, r -> {
            String start = date(r.param("startTime"));
            String end = date(r.param("endTime"));
            String area = AgencyApi.string(r.user, "areaCode");
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : s.array("safeChecks")) {
                JsonObject record = e.getAsJsonObject();
                JsonObject agency = AgencyApi.byField(s, "departmentId", AgencyApi.string(record, "departmentId"));
                String day = AgencyApi.string(record, "checkTime").substring(0, 10);
                if (agency == null || area.isEmpty() || !AgencyApi.string(agency, "licence").startsWith("L-" + area + "-")) continue;
                if ((start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                    found.add(e);
                }
            }
            return records(s, r, found);
        });

        // The answers of one check: standard, check (1 须整改, 2 passed), reason, photo URLs.
        s.api("check/getSafeCheckByCheckId", true, r -> {
            String checkId = r.required("checkId");
            for (JsonElement e : s.array("safeChecks")) {
                JsonObject record = e.getAsJsonObject();
                if (!checkId.equals(AgencyApi.string(record, "checkId"))) continue;
                JsonArray out = new JsonArray();
                for (JsonElement item : record.getAsJsonArray("list")) {
                    JsonObject answer = item.getAsJsonObject();
                    JsonObject result = new JsonObject();
                    result.add("standard", answer.get("checkStandard"));
                    result.add("check", answer.get("checkStatus"));
                    result.add("checkReason", answer.get("resultComment"));
                    JsonArray files = new JsonArray();
                    for (JsonElement file : answer.getAsJsonArray("fileList")) {
                        files.add(AgencyApi.absolute(r, file.getAsString()));
                    }
                    result.add("fileList", files);
                    out.add(result);
                }
                return out;
            }
            throw new StubServer.ApiError(1, "检查记录不存在");
        });

        // Multipart parts upload0..N, stored; their URLs in the parts' order.
        s.oldApi("file/upload", true, r -> {
            Map<Integer, String> parts = new TreeMap<>();
            for (String name : r.files.keySet()) {
                if (name.matches("upload\\d+")) parts.put(Integer.parseInt(name.substring(6)), name);
            }
            if (parts.isEmpty()) throw new StubServer.ApiError(1, "请选择要上传的文件");
            JsonArray out = new JsonArray();
            for (String name : parts.values()) {
                if (r.files.get(name).length == 0) throw new StubServer.ApiError(1, "文件为空");
                String fileName = r.fileNames.get(name);
                JsonObject file = new JsonObject();
                file.addProperty("url", s.storeFile(fileName == null || fileName.isEmpty() ? name : fileName, r.files.get(name)));
                out.add(file);
            }
            return out;
        });
    }

    /** One page of check records, newest first, as the record rows read them. */
    private static JsonArray records(StubServer s, StubServer.Request r, List<JsonElement> found) {
        found.sort((a, b) -> key(b, "checkTime", "checkId").compareTo(key(a, "checkTime", "checkId")));
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.page(found, r.intParam("currentPage", 1), r.intParam("pageSize", 15))) {
            JsonObject record = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("checkId", record.get("checkId"));
            // cname 验收人（暂为录入人）: the user who entered the check.
            row.addProperty("cname", userName(s, record.get("userId")));
            row.add("checkTime", record.get("checkTime"));
            JsonObject task = task(s, AgencyApi.string(record, "checkTaskId"));
            row.addProperty("taskName", task == null ? "" : AgencyApi.string(task, "taskName"));
            row.add("checkCompany", record.get("checkCompany"));
            out.add(row);
        }
        return out;
    }

    private static JsonObject agency(StubServer s, String departmentId, String companyType) throws StubServer.ApiError {
        JsonObject agency = AgencyApi.byField(s, "departmentId", departmentId);
        if (agency == null || !companyType.equals(AgencyApi.string(agency, "companyType"))) {
            throw new StubServer.ApiError(1, "未找到旅行社");
        }
        return agency;
    }

    private static List<JsonObject> topics(StubServer s, JsonObject agency) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.array("checkTopics")) {
            if (e.getAsJsonObject().getAsJsonArray("companyTypes").contains(agency.get("companyType"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static Set<String> filings(StubServer s, JsonObject agency) {
        Set<String> out = new HashSet<>();
        JsonElement filed = s.state().getAsJsonObject("safeFilings").get(AgencyApi.string(agency, "departmentId"));
        if (filed != null) {
            for (JsonElement e : filed.getAsJsonArray()) out.add(e.getAsString());
        }
        return out;
    }

    private static JsonObject task(StubServer s, String checkTaskId) {
        for (JsonElement e : s.array("checkTasks")) {
            if (checkTaskId.equals(AgencyApi.string(e.getAsJsonObject(), "checkTaskId"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String userName(StubServer s, JsonElement userId) {
        for (JsonElement e : s.array("users")) {
            if (e.getAsJsonObject().get("userId").equals(userId)) {
                return AgencyApi.string(e.getAsJsonObject().getAsJsonObject("user"), "userName");
            }
        }
        return "";
    }

    private static String date(String value) throws StubServer.ApiError {
        if (value == null || value.trim().isEmpty()) return "";
        if (!value.trim().matches("\\d{4}-\\d{2}-\\d{2}")) throw new StubServer.ApiError(1, "时间格式错误");
        return value.trim();
    }

    private static String key(JsonElement e, String time, String id) {
        return AgencyApi.string(e.getAsJsonObject(), time) + AgencyApi.string(e.getAsJsonObject(), id);
    }

    private static String nextId(JsonArray array, String field, String format) {
        int max = 0;
        for (JsonElement e : array) {
            String id = AgencyApi.string(e.getAsJsonObject(), field).replaceAll("\\D", "");
            if (!id.isEmpty()) max = Math.max(max, Integer.parseInt(id));
        }
        return String.format(Locale.ROOT, format, max + 1);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date());
    }
}
