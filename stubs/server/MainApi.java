/*
 * Part of the stand-in backend (see StubServer): start-up and account endpoints — update check and
 * APK download, SMS codes, login, password change, home totals, permissions, team-approval count.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

final class MainApi {
    private static final Random RANDOM = new Random();

    private MainApi() {
    }

    static void register(StubServer s) {
        s.oldApi("app/update", false, r -> {
            JsonObject app = s.state().getAsJsonObject("app").deepCopy();
            app.addProperty("download_url", r.baseUrl + app.remove("apk").getAsString());
            return app;
        });
        s.raw("download/enforce.apk", r -> {
            byte[] apk = new byte[s.state().getAsJsonObject("app").get("apk_size").getAsInt()];
            for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31);
            return apk;
        });

        s.api("user/getCaptcha", false, r -> issueCaptcha(s, s.userByPhone(r.required("phoneNum"))));
        s.api("user/getCaptchaWithoutPhone", true, r -> issueCaptcha(s, r.user));

        s.api("user/login", false, r -> {
            String phone = r.required("phoneNum");
            String code = r.required("code");
            JsonObject user = s.userByPhone(phone);
            if (user == null) throw new StubServer.ApiError(1, "该手机号未注册");
            if ("captcha".equals(r.param("type"))) {
                if (!code.equals(s.mCaptchas.get(phone))) throw new StubServer.ApiError(1, "验证码错误");
                s.mCaptchas.remove(phone);
            } else if (!code.equals(user.get("password").getAsString())) {
                throw new StubServer.ApiError(1, "手机号或密码错误");
            }
            JsonObject login = new JsonObject();
            login.addProperty("sessionId", s.newSession(phone));
            login.add("userId", user.get("userId"));
            login.add("isAuth", user.get("isAuth"));
            login.add("user", user.get("user"));
            return login;
        });

        s.api("user/changePwd", true, r -> {
            JsonObject body = r.json == null ? new JsonObject() : r.json.getAsJsonObject();
            String phone = r.user.get("phone").getAsString();
            JsonElement code = body.get("code");
            JsonElement passwd = body.get("passwd");
            if (code == null || !code.getAsString().equals(s.mCaptchas.get(phone))) {
                throw new StubServer.ApiError(1, "验证码错误");
            }
            if (passwd == null || passwd.getAsString().isEmpty()) throw new StubServer.ApiError(1, "密码不能为空");
            s.mCaptchas.remove(phone);
            r.user.addProperty("password", passwd.getAsString());
            r.user.addProperty("isAuth", 0);
            return "修改成功";
        });

        s.api("summation/getEntryAndExitTourism", true, r -> {
            // Without totals in the state (a test removes them) the statistics service is down.
            JsonElement summation = s.state().get("summation");
            if (summation == null) throw new StubServer.ApiError(500, "统计服务暂不可用");
            return summation;
        });
        s.api("summation/getPermission", true, r -> r.user.get("permission"));
        s.api("group/getCheckCount", true, r -> s.state().get("groupCheckCount"));
    }

    private static Object issueCaptcha(StubServer s, JsonObject user) throws StubServer.ApiError {
        if (user == null) throw new StubServer.ApiError(1, "该手机号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.mCaptchas.put(user.get("phone").getAsString(), code);
        return "";
    }
}
