/*
 * Starts WelcomeActivity under different stored preferences and server states to check the
 * first-run privacy dialog, the update check and download, routing to the guide, login or home,
 * and the return through Welcome after the process was killed. Preferences live in the
 * enforce_config file that prefs() opens: agree_privacy and guide_version decide the path, and
 * tests write them before building Welcome. newerVersionOnServer() raises the server's app version
 * so an update dialog appears, and sameStorageAsPathConstant() aligns Robolectric's storage with
 * the static paths before a download. The last test drives GuideActivity's pager page by page
 * through guidePage().
 */
package com.ixraro.sp.business.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.sp.AppTestRunner;
import com.ixraro.sp.R;
import com.ixraro.sp.Ui;
import com.ixraro.sp.activity.GuideActivity;
import com.ixraro.sp.business.main.view.CenterActivity;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.business.main.view.WelcomeActivity;
import com.ixraro.sp.business.web.WebActivity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.util.AppStatusManager;
import com.ixraro.sp.constant.PathConstant;
import com.ixraro.sp.constant.UrlConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App start (privacy, update check, guide, routing, restart through Welcome), guide pages. */
@RunWith(AppTestRunner.class)
public class StartJobsTest {

    @Test
    public void firstRunAgreesPrivacyChecksUpdateAndOpensGuide() {
        // setup() takes the activity through create, start and resume, so the privacy dialog is
        // already shown.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals("隐私政策", Ui.dialogTexts().get(0));
        // No request, not even the update check, is sent before the user agrees.
        assertTrue(Ui.server().requests().isEmpty());

        Ui.clickDialog("同意");
        Ui.waitAndFollow(GuideActivity.class);
        assertTrue(welcome.isFinishing());
        // Agreement is stored as 1 under agree_privacy.
        assertEquals(1, prefs().getInt("agree_privacy", 0));
        // After agreeing, exactly one request is sent: the update check.
        assertEquals(Collections.singletonList("GET app/update"), Ui.server().requests());
    }

    @Test
    public void privacyLinkOpensThePolicyAndRefusingLeaves() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView content = dialogView("《隐私政策》");
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Intent web = Ui.nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra(WebActivity.EXTRA_TITLE));
        assertEquals(UrlConstant.H5_PRIVACY, web.getStringExtra(WebActivity.EXTRA_URL));

        Ui.clickDialog("不同意");
        assertTrue(welcome.isFinishing());
        // Refusing starts nothing, stores nothing and sends no request.
        assertNull(Ui.nextStarted());
        assertFalse(prefs().contains("agree_privacy"));
        assertTrue(Ui.server().requests().isEmpty());
    }

    @Test
    public void newerVersionDownloadsWithProgressAndAsksToInstall() throws Exception {
        newerVersionOnServer();
        sameStorageAsPathConstant();
        // Storage permission is granted before Welcome starts, so the download begins without a
        // permission request, unlike the next test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Ui.waitUntil("the update dialog", () -> Ui.dialogTexts().contains("发现新版本 3.1.0"));
        assertTrue(Ui.dialogTexts().contains("修复已知问题，提升稳定性"));

        Ui.clickDialog("立即更新");
        Intent[] install = new Intent[1];
        // The one-element array carries the started intent out of the lambda.
        Ui.waitUntil("the install prompt", () -> (install[0] = Ui.nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is handed to the installer as a content URI from the app's FileProvider
        // authority.
        assertEquals("com.ixraro.sp.fileprovider", install[0].getData().getAuthority());
        assertEquals(262144, new File(PathConstant.ENFORCE_PACKAGE_APK, "enforce.apk").length());
        TextView percent = null;
        // Every shown dialog is searched, and the last one holding progress_percent is used, since
        // the progress dialog need not be the latest.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.findViewById(R.id.progress_percent);
            if (found != null) percent = (TextView) found;
        }
        assertEquals("100%", percent.getText().toString());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void updateAsksForStorageRetriesAfterAFailedDownloadAndCanBePutOff() {
        newerVersionOnServer();
        // Pointing apk at a missing path makes the download fail.
        Ui.server().state().getAsJsonObject("app").addProperty("apk", "download/missing.apk");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Ui.waitUntil("the update dialog", () -> Ui.dialogTexts().contains("立即更新"));
        Ui.clickDialog("立即更新");
        // Storage was not granted, so the update asks for it; the test grants it and then answers
        // the request with the same request code.
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        Ui.waitUntil("the download error", () -> Ui.dialogTexts().contains("下载出错，请重试"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of looper time after the error, the update dialog shows again and offers the
        // retry.
        assertTrue(Ui.dialogTexts().contains("发现新版本 3.1.0"));
        Ui.clickDialog("以后再说");
        // Putting the update off goes to the guide, because agree_privacy is set but guide_version
        // is not.
        Ui.follow(GuideActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void laterRunsGoToLoginOrStraightHomeWithTheStoredSession() {
        // With privacy agreed and guide version 1 seen, Welcome skips both and, with no session,
        // goes to login.
        prefs().edit().putInt("agree_privacy", 1).putInt("guide_version", 1).commit();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Ui.waitAndFollow(LoginActivity.class);

        Ui.login();
        // a new process: no header in memory until the application restores the stored one
        Network.getInstance().addCommonHeaders("x-12301-sessionid", "");
        // Running the application's onCreate again after clearing the header stands for a cold
        // start, so reaching home proves the session came back from storage.
        RuntimeEnvironment.getApplication().onCreate();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        CenterActivity center = Ui.waitAndFollow(CenterActivity.class);
        Ui.waitUntil("the home totals", () -> Ui.texts(center).contains("1234人"));
        // No dialog appears, so no session-expired message was shown.
        assertTrue(Ui.dialogTexts().isEmpty());
    }

    @Test
    public void pageRestoredAfterTheProcessDiedGoesBackThroughWelcome() {
        Ui.login();
        prefs().edit().putInt("agree_privacy", 1).putInt("guide_version", 1).commit();
        // With the status set to force-killed, a restored CenterActivity finishes at once and
        // starts Welcome.
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_FORCE_KILLED);
        CenterActivity restored = Robolectric.buildActivity(CenterActivity.class).setup().get();
        assertTrue(restored.isFinishing());
        Intent welcome = Ui.nextStarted();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // Both flags must be set so Welcome starts a fresh task and drops the old stack; the mask
        // ignores any other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                welcome.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));

        // Welcome, started with that very intent, puts the status back to normal and, with the
        // stored session, goes home.
        Robolectric.buildActivity(WelcomeActivity.class, welcome).setup();
        assertEquals(AppStatusManager.STATUS_NORMAL, AppStatusManager.getInstance().getAppStatus());
        Ui.waitAndFollow(CenterActivity.class);
    }

    @Test
    public void guideHasThreePagesAndOnlyTheLastTapLeavesIt() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_view);
        assertEquals(3, pager.getAdapter().getCount());
        guidePage(pager, 0).performClick();
        guidePage(pager, 1).performClick();
        // Taps on the first two pages start nothing.
        assertNull(Ui.nextStarted());

        guidePage(pager, 2).performClick();
        Ui.follow(LoginActivity.class);
        assertTrue(guide.isFinishing());
        // Leaving the guide stores guide_version as 1.
        assertEquals(1, prefs().getInt("guide_version", 0));

        Ui.login();
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guidePage(again.findViewById(R.id.guide_view), 2).performClick();
        // With a session stored, the last page leads home instead of to login.
        Ui.follow(CenterActivity.class);
    }

    private static void newerVersionOnServer() {
        // The server's app version becomes code 22 and name 3.1.0, and that name appears in the
        // update dialog title.
        Ui.server().state().getAsJsonObject("app").addProperty("version_code", 22);
        Ui.server().state().getAsJsonObject("app").addProperty("version_name", "3.1.0");
        // Privacy is marked as agreed so that Welcome goes straight to the update check.
        prefs().edit().putInt("agree_privacy", 1).commit();
    }

    /**
     * PathConstant and FileProvider keep the storage root of the first test that used them (static
     * fields), while Robolectric gives every test its own: this test's storage is put back there.
     */
    private static void sameStorageAsPathConstant() throws Exception {
        // The storage root becomes the parent of PathConstant.ENFORCE_PACKAGE, so the download and
        // the static path point at the same place.
        ShadowEnvironment.setExternalStorageDirectory(new File(PathConstant.ENFORCE_PACKAGE).getParentFile().toPath());
        // FileProvider's cached path strategies are cleared through reflection, so the next URI is
        // built against the new root.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Swipes the guide to a page and answers the picture shown there. */
    private static ImageView guidePage(ViewPager pager, int page) {
        // Pages are told apart by the resource each image's drawable was created from, because the
        // pager can also hold the images of neighbouring pages.
        int[] pictures = {R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3};
        pager.setCurrentItem(page);
        // Idling lets the pager settle on the page before its images are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (ImageView image : Ui.views(pager, ImageView.class)) {
            if (shadowOf(image.getDrawable()).getCreatedFromResId() == pictures[page]) return image;
        }
        throw new AssertionError("no guide page " + page);
    }

    private static TextView dialogView(String containing) {
        // Only the latest dialog's decor view is searched.
        for (TextView view : Ui.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) {
            if (view.getText().toString().contains(containing)) return view;
        }
        throw new AssertionError("no dialog text " + containing);
    }

    private static SharedPreferences prefs() {
        // All start preferences, agree_privacy and guide_version, are read from and written to
        // this one file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("enforce_config", Context.MODE_PRIVATE);
    }
}
