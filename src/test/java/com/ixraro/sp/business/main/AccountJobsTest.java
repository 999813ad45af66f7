/*
 * Drives the account screens under Robolectric against the test server reached through Ui,
 * covering password login, SMS-code login, the forced password change and the My tab. Each test
 * fills EditText fields by their position in the view tree, clicks views by their visible text,
 * then checks dialogs, started activities, server requests and the "enforce_config" preferences.
 * The password-login test also holds the IO scheduler so that two queued requests straddle a
 * logout.
 */
package com.ixraro.sp.business.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixraro.sp.AppTestRunner;
import com.ixraro.sp.Ui;
import com.ixraro.sp.business.main.view.CenterActivity;
import com.ixraro.sp.business.main.view.ChangePwdActivity;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.business.main.view.WelcomeActivity;
import com.ixraro.sp.business.web.WebActivity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.callback.Callback;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.AppStatusManager;
import com.ixraro.sp.util.UserUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password login, SMS-code login, forced password change (also after a restart), My tab. */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    @Test
    public void passwordLoginStoresTheSessionAndOpensHome() {
        LoginActivity login = openLogin();
        type(login, 0, Ui.PHONE);
        type(login, 1, Ui.PASSWORD);
        Ui.click(login, "登录");
        CenterActivity center = Ui.waitAndFollow(CenterActivity.class);
        assertTrue(login.isFinishing());
        assertFalse("the loading dialog is closed", ShadowDialog.getLatestDialog().isShowing());
        // The default of 0 makes the check fail when no user id was stored at all.
        assertEquals(1001, prefs().getLong("user_id", 0));
        assertTrue(prefs().getString("user_info", "").contains("王建国"));
        assertTrue(Ui.server().requests().contains("GET user/login"));
        // later calls carry the stored session
        Ui.waitUntil("the home totals", () -> Ui.texts(center).contains("1234人"));

        // a call sends the session it was made with, though the next call, made after logging out,
        // is made before it runs
        TestScheduler io = new TestScheduler();
        // With a TestScheduler as the IO scheduler, neither request runs until triggerActions, so
        // quitLogin happens after both calls are built but before either is sent. The first call
        // still succeeds and the second gets the server's error code, which shows that each call
        // keeps the session it was created with.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        List<Object> answers = new ArrayList<>();
        try {
            Network.get("summation/getPermission").enqueue(answer(answers));
            UserUtil.quitLogin();
            Network.get("summation/getPermission").enqueue(answer(answers));
            io.triggerActions();
        } finally {
            // Reset runs in finally so that later tests get the real schedulers back even if
            // enqueueing throws.
            RxJavaPlugins.reset();
        }
        // Callbacks are delivered after the triggered work, so the test polls until both are in
        // rather than asserting at once.
        Ui.waitUntil("both answers", () -> answers.size() == 2);
        assertEquals(Arrays.asList("answered", 12301211), answers);
    }

    /**
     * Records "answered" on success and the exception's code on failure, so the list keeps both
     * outcomes in the order they arrive.
     */
    private static Callback<Object> answer(List<Object> answers) {
        return new Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                answers.add("answered");
            }

            @Override
            public void onError(ResponseException e) {
                answers.add(e.getCode());
            }
        };
    }

    @Test
    public void loginRefusesAShortPhoneAWrongPasswordAndAWrongCode() {
        LoginActivity login = openLogin();
        // A ten-digit number is refused on the device, and the empty request list below shows no
        // call reached the server.
        type(login, 0, "1380000000");
        type(login, 1, Ui.PASSWORD);
        Ui.click(login, "登录");
        assertTrue(Ui.dialogTexts().contains("请输入正确的手机号"));
        assertTrue(Ui.server().requests().isEmpty());

        type(login, 0, Ui.PHONE);
        type(login, 1, "Jg@00000");
        Ui.click(login, "登录");
        Ui.waitUntil("the server's refusal", () -> Ui.dialogTexts().contains("手机号或密码错误"));

        // Switching to code login makes field 2, the code field, the one read on submit.
        Ui.click(login, "使用验证码登录");
        type(login, 2, "000000");
        Ui.click(login, "登录");
        Ui.waitUntil("the code refusal", () -> Ui.dialogTexts().contains("验证码错误"));
        // Neither refusal starts an activity or stores a session.
        assertNull(Ui.nextStarted());
        assertFalse(prefs().contains("session_id"));
    }

    @Test
    public void smsCodeLoginCountsDownAndLogsInWithTheIssuedCode() {
        LoginActivity login = openLogin();
        type(login, 0, Ui.PHONE);
        Ui.click(login, "使用验证码登录");
        // Fields come back in view-tree order: 0 is the phone, 1 the password and 2 the code.
        List<EditText> fields = Ui.views(login.getWindow().getDecorView(), EditText.class);
        assertFalse(fields.get(1).isShown());
        assertTrue(fields.get(2).isShown());
        assertTrue(Ui.texts(login).contains("使用密码登录"));

        Ui.click(login, "获取验证码");
        Ui.waitUntil("the code to be sent", () -> Ui.dialogTexts().contains("验证码发送成功，请注意查收"));
        // Right after sending, the button label is "重新获取(60s)", and it stays disabled while
        // counting down.
        TextView button = textView(login, "重新获取(60s)");
        assertFalse(button.isEnabled());
        // Idling the main looper for 30 seconds brings the count from 60 to 30. A further 31
        // seconds (61 in all) passes the end, so the label and enabled state return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("重新获取(30s)", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());

        type(login, 2, Ui.server().captchaOf(Ui.PHONE));
        Ui.click(login, "登录");
        Ui.waitAndFollow(CenterActivity.class);
        // Using the code consumes it, so the server then has no code for the phone.
        assertNull("the code is used up", Ui.server().captchaOf(Ui.PHONE));
    }

    @Test
    public void initialPasswordLeadsThroughTheNoticeToAChangeThatStopsAtTheBlankPattern() {
        LoginActivity login = openLogin();
        type(login, 0, "13800000002");
        type(login, 1, "Jg@12302");
        Ui.click(login, "登录");
        Ui.waitUntil("the security notice", () -> Ui.dialogTexts().toString().contains("需要各位用户对平台账户密码进行强化"));
        // While the security notice shows, nothing is started. After 2 seconds of looper time the
        // change screen follows and the login screen finishes.
        assertNull(Ui.nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ChangePwdActivity change = Ui.follow(ChangePwdActivity.class);
        assertTrue(login.isFinishing());
        // a restart asks for the change again
        prefs().edit().putInt("agree_privacy", 1).putInt("guide_version", 1).commit();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Ui.waitAndFollow(ChangePwdActivity.class);
        // The phone field of the first change screen comes prefilled with the login number.
        assertEquals("13800000002", field(change, 0).getText().toString());

        Ui.click(change, "获取验证码");
        Ui.waitUntil("the code to be sent", () -> Ui.dialogTexts().contains("验证码发送成功，请注意查收"));
        String code = Ui.server().captchaOf("13800000002");
        field(change, 1).setText(code);
        field(change, 2).setText("Jg@45678");
        field(change, 3).setText("Jg@45679");
        Ui.click(change, "确认修改");
        // Mismatched new passwords are refused on the device.
        assertTrue(Ui.dialogTexts().contains("两次密码输入不一致"));

        field(change, 3).setText("Jg@45678");
        Ui.click(change, "确认修改");
        // the password patterns are blanked in the code: every password stops here
        assertTrue(Ui.dialogTexts().contains("密码必须包含大小写字母、数字和常用特殊字符，长度为8~16位"));
        // The request is never sent, so the issued code stays unused on the server.
        assertFalse(Ui.server().requests().contains("POST user/changePwd"));
        assertEquals(code, Ui.server().captchaOf("13800000002"));
    }

    @Test
    public void myTabShowsTheProfileOpensPrivacyAndLogsOut() {
        // Ui.login returns the home screen already logged in.
        CenterActivity center = Ui.login();
        Ui.click(center, "我的");
        assertTrue(Ui.texts(center).containsAll(Arrays.asList("王建国", "北京市文化和旅游局", "执法总队", "执法队长")));

        Ui.click(center, "隐私政策");
        WebActivity web = Ui.follow(WebActivity.class);
        assertTrue(Ui.texts(web).contains("隐私政策"));
        WebView page = Ui.views(web.getWindow().getDecorView(), WebView.class).get(0);
        // The shadow reports the last URL the WebView was asked to load.
        assertEquals("https://app-static.12301.cn/jgpt/product/html/privacy.html", shadowOf(page).getLastLoadedUrl());

        Ui.click(center, "退出登录");
        // Dialog texts come in order: title, message, then the two buttons.
        assertEquals(Arrays.asList("退出提示", "是否要退出当前账号?", "取消", "退出"), Ui.dialogTexts());
        Ui.clickDialog("取消");
        assertNull(Ui.nextStarted());
        // Cancelling leaves the session in place.
        assertTrue(prefs().contains("session_id"));

        Ui.click(center, "退出登录");
        Ui.clickDialog("退出");
        LoginActivity login = Ui.follow(LoginActivity.class);
        assertTrue(center.isFinishing());
        assertFalse(prefs().contains("session_id"));
        assertFalse(prefs().contains("user_info"));
        // After logout the login screen keeps the last phone number in its first field.
        assertEquals(Ui.PHONE, field(login, 0).getText().toString());
    }

    /**
     * The app status is set to normal before the activity is built and set up.
     */
    private static LoginActivity openLogin() {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static EditText field(android.app.Activity activity, int index) {
        return Ui.views(activity.getWindow().getDecorView(), EditText.class).get(index);
    }

    private static void type(android.app.Activity activity, int index, String text) {
        field(activity, index).setText(text);
    }

    /**
     * Matches only the exact text. When nothing matches, it fails with every visible text so the
     * assertion message shows what was on screen.
     */
    private static TextView textView(android.app.Activity activity, String text) {
        for (TextView view : Ui.views(activity.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(view.getText())) return view;
        }
        throw new AssertionError("no view showing " + text + " in " + Ui.texts(activity));
    }

    /**
     * Reads the same private preferences file the app writes its session and user data to.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("enforce_config", Context.MODE_PRIVATE);
    }
}
