/*
 * Part of the stand-in backend (see StubServer): global search (guides, agencies, e-contracts, teams).
 * Each list is searched by one field, chosen by type (1..3, the order of the app's field chooser),
 * with the value as a part of that field, and paged by currentPage (1-based) and pageSize.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class SearchApi {
    private SearchApi() {
    }

    static void register(StubServer s) {
        // 电子导游证号 / 导游身份证号 / 导游手机号
        s.api("guide/searchGuideList", true, r -> search(s, r, "guides",
                new String[]{"guideCard", "idCard", "mobile"},
                new String[]{"id:userId", "avatar", "name", "guideCard", "lineName"}));
        // 旅行社名称 / 经营许可证号 / 统一信用代码
        s.api("agency/searchAgencyList", true, r -> search(s, r, "agencies",
                new String[]{"name", "licence", "creditCode"},
                new String[]{"id", "name", "address"}));
        // 电子合同编码 / 签约人证件号码 / 签约人手机号
        s.api("contract/searchContractList", true, r -> search(s, r, "contracts",
                new String[]{"contractId", "signerIdCard", "signerPhone"},
                new String[]{"contractId:contract_id", "routeName:route_name", "startDate:start_date",
                        "endDate:end_date"}));
        // 团队编码 / 团队导游／领队证号 / 目的地
        s.api("group/searchGroupList", true, r -> search(s, r, "teams",
                new String[]{"uniqueGroupNumber", "guideCard", "destination"},
                new String[]{"uniqueGroupNumber", "guideName", "exitDate", "entryDate", "createdAt", "days",
                        "touristCount"}));
    }

    /**
     * The records of the seed array whose field (by type) contains the value, ignoring case, one
     * page of them, each cut to the keys the app reads ("seedKey:appKey" renames).
     */
    private static Object search(StubServer s, StubServer.Request r, String array, String[] fields, String[] keys)
            throws StubServer.ApiError {
        int type = r.intParam("type", 0);
        if (type < 1 || type > fields.length) throw new StubServer.ApiError(1, "搜索类型错误");
        String value = r.required("value").trim().toLowerCase(Locale.ROOT);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : s.array(array)) {
            JsonElement field = e.getAsJsonObject().get(fields[type - 1]);
            if (field == null || field.isJsonNull()) continue;
            if (!field.getAsString().toLowerCase(Locale.ROOT).contains(value)) continue;
            JsonObject out = new JsonObject();
            for (String key : keys) {
                String[] names = key.split(":");
                out.add(names[names.length - 1], e.getAsJsonObject().get(names[0]));
            }
            found.add(out);
        }
        return StubServer.page(found, r.intParam("currentPage", 1), r.intParam("pageSize", 15));
    }
}
