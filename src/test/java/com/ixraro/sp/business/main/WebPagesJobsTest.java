/*
 * Tests the app's web-page screens under Robolectric: the JavaScript bridge that a WebActivity
 * exposes as "Android", the team approval page's back handling, and the promotion report pages.
 * Each test logs in through the shared Ui helper and moves on by tapping visible labels. It then
 * checks the next started activity, the WebView shadow's last loaded URL, or the requests the test
 * server recorded. After each bridge call the tests idle the main looper before following the
 * started activity. Seeded image and document paths come from the server's "webPage" state,
 * prefixed with its base URL.
 */
package com.ixraro.sp.business.main;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.ixraro.sp.AppTestRunner;
import com.ixraro.sp.R;
import com.ixraro.sp.Ui;
import com.ixraro.sp.business.main.view.CenterActivity;
import com.ixraro.sp.business.popularize.PopularizeActivity;
import com.ixraro.sp.business.popularize.PopularizeDetailActivity;
import com.ixraro.sp.business.team.TeamApprovalActivity;
import com.ixraro.sp.business.web.JsInterface;
import com.ixraro.sp.business.web.WebActivity;
import com.ixraro.sp.common.file.FileOpenActivity;
import com.ixraro.sp.common.media.preview.ImagePreviewActivity;
import com.ixraro.sp.constant.PathConstant;
import com.ixraro.sp.util.UserUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page's bridge, team approval, promotion reports. */
@RunWith(AppTestRunner.class)
public class WebPagesJobsTest {

    @Test
    public void pageImagesOpenThePreviewAtTheTappedOne() {
        // Index 1 is the second of the three seeded images, so the preview's counter reads 2/3 and
        // its pager sits on item 1.
        String[] images = seedUrls("images");
        bridge(openWebPage()).imagePreview(1, images, "");
        idle();
        ImagePreviewActivity preview = Ui.follow(ImagePreviewActivity.class);
        assertTrue(Ui.texts(preview).contains("2/3"));
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.viewPager)).getCurrentItem());
        assertArrayEquals(images, preview.getIntent().getStringArrayExtra("extra_path_array"));
        // The image loads asynchronously, so the test polls the server log for the second image's
        // path rather than asserting at once.
        Ui.waitUntil("the tapped image", () -> Ui.server().requests().contains("GET files/web/scene-2.jpg"));
    }

    @Test
    public void pageDocumentIsDownloadedAndOfferedToItsViewer() throws Exception {
        // Storage is granted so that FileOpenActivity can write the download under
        // PathConstant.ENFORCE_PACKAGE_DOCUMENT.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without this mapping the shadow MimeTypeMap knows no "pdf" type, and the offered intent
        // could not carry application/pdf.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        // A fake viewer with a VIEW/DEFAULT filter for application/pdf gives the package manager
        // something to resolve; the next test leaves it out to reach the no-viewer branch.
        ComponentName viewer = new ComponentName("org.example.reader", "org.example.reader.ViewActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/pdf");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, filter);

        JsonObject document = seedDocument(0);
        bridge(openWebPage()).docPreview(document.get("name").getAsString(),
                Ui.server().baseUrl() + document.get("url").getAsString(), "");
        idle();
        FileOpenActivity open = Ui.follow(FileOpenActivity.class);
        assertTrue(Ui.texts(open).contains("旅行社安全检查规范.pdf"));

        // A one-slot array lets the lambda store the intent it polls for, since a captured local
        // must be effectively final.
        Intent[] offered = new Intent[1];
        Ui.waitUntil("the document to be offered", () -> (offered[0] = Ui.nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, offered[0].getAction());
        assertEquals("application/pdf", offered[0].getType());
        // The file reaches the viewer through the app's FileProvider authority, not as a raw file
        // path.
        assertEquals("com.ixraro.sp.fileprovider", offered[0].getData().getAuthority());
        // Once the document is handed to a viewer, the file screen finishes itself.
        assertTrue(open.isFinishing());
        File saved = new File(PathConstant.ENFORCE_PACKAGE_DOCUMENT, "check-rule.pdf");
        // ISO-8859-1 maps each byte to one char, so the saved file's first four bytes can be
        // compared to the "%PDF" header.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1").startsWith("%PDF"));
        assertTrue(Ui.server().requests().contains("GET files/web/check-rule.pdf"));
    }

    @Test
    public void documentWithoutViewerOrServerCopyStaysWithItsStatus() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebActivity page = openWebPage();
        // Document 1 is a .docx with no matching viewer registered, so the screen stays open with
        // its message while the file is still saved.
        JsonObject document = seedDocument(1);
        bridge(page).docPreview(document.get("name").getAsString(),
                Ui.server().baseUrl() + document.get("url").getAsString(), "");
        idle();
        FileOpenActivity open = Ui.follow(FileOpenActivity.class);
        Ui.waitUntil("no viewer", () -> Ui.texts(open).contains("没有可以打开此文件的应用"));
        assertFalse(open.isFinishing());
        assertTrue(new File(PathConstant.ENFORCE_PACKAGE_DOCUMENT, "check-person.docx").exists());

        // This path is not on the server, so the download fails and the screen shows its retry
        // message instead of finishing.
        bridge(page).docPreview("不存在.pdf", Ui.server().baseUrl() + "files/web/missing.pdf", "");
        idle();
        FileOpenActivity missing = Ui.follow(FileOpenActivity.class);
        Ui.waitUntil("the download error", () -> Ui.texts(missing).contains("下载出错，请重试"));

        // A page asking for no address opens nothing.
        bridge(page).docPreview("空.pdf", "", "");
        // An empty image array, like the empty document URL above, starts nothing.
        bridge(page).imagePreview(0, new String[0], "");
        idle();
        // Both empty calls must leave no started intent.
        assertEquals(null, Ui.nextStarted());
    }

    @Test
    public void teamApprovalGoesBackInThePageFirstAndCloses() {
        CenterActivity center = Ui.login();
        Ui.click(center, "团队审批");
        TeamApprovalActivity approval = Ui.follow(TeamApprovalActivity.class);
        assertTrue(Ui.texts(approval).contains("团队审批"));
        WebView web = approval.findViewById(R.id.webView);
        // The first page's URL carries the logged-in session id as the sessionid query parameter.
        String first = "https://tourgroup.example/app/gov/index?sessionid=" + session();
        assertEquals(first, shadowOf(web).getLastLoadedUrl());
        // History is pushed by hand so that the page has entries for back to step through.
        shadowOf(web).pushEntryToHistory(first);

        // A link in the page opens in the same view, as the page's second history entry.
        String link = "https://tourgroup.example/app/gov/detail?id=1";
        // The page's WebViewClient loads the link in the same WebView rather than handing it to
        // another app.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(link);
        // With two history entries, the first back goes back in the page (one goBack call) and
        // keeps the activity.
        approval.onBackPressed();
        assertFalse(approval.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // The second back no longer goes back in the page and finishes the activity.
        approval.onBackPressed();
        assertTrue(approval.isFinishing());

        Ui.click(center, "团队审批");
        TeamApprovalActivity again = Ui.follow(TeamApprovalActivity.class);
        // The toolbar's left icon finishes the screen without stepping through page history.
        again.findViewById(R.id.iv_left).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void promotionReportsOpenTheirPages() {
        CenterActivity center = Ui.login();
        Ui.click(center, "推广应用");
        PopularizeActivity reports = Ui.follow(PopularizeActivity.class);
        // Each row pairs a report's label with the path segment of the page it must load.
        String[][] expected = {
                {"平台推广应用统计", "platform"},
                {"重点城市推广应用统计", "city"},
                {"月度统计数据对比", "monthly"},
                {"旅行社一户一档统计", "travelagency"},
        };
        for (String[] report : expected) {
            Ui.click(reports, report[0]);
            PopularizeDetailActivity detail = Ui.follow(PopularizeDetailActivity.class);
            assertTrue(Ui.texts(detail).contains(report[0]));
            // For example, the "city" row must load base + "city" + "?sessionid=" + the current
            // session.
            assertEquals("https://portal.example/app/gov/promotion/" + report[1] + "?sessionid=" + session(),
                    shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    // ---- the user's steps ----

    /** From the home page: 我的 → 隐私政策, the app's web page with the bridge. */
    private static WebActivity openWebPage() {
        // Logs in, opens the 我的 tab and taps 隐私政策; the page must show that title and load the
        // fixed privacy URL.
        CenterActivity center = Ui.login();
        Ui.click(center, "我的");
        Ui.click(center, "隐私政策");
        WebActivity page = Ui.follow(WebActivity.class);
        assertTrue(Ui.texts(page).contains("隐私政策"));
        assertEquals("https://app-static.12301.cn/jgpt/product/html/privacy.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        return page;
    }

    /** What the page's script reaches as window.Android. */
    private static JsInterface bridge(WebActivity page) {
        // Returns the object the activity registered on its WebView under "Android", so tests can
        // call the bridge as the page's script would.
        return (JsInterface) shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("Android");
    }

    private static String[] seedUrls(String key) {
        // Each entry of webPage[key] is a server-relative path such as files/web/scene-2.jpg and
        // gets the base URL prepended.
        JsonArray array = Ui.server().state().getAsJsonObject("webPage").getAsJsonArray(key);
        String[] urls = new String[array.size()];
        for (int i = 0; i < urls.length; i++) urls[i] = Ui.server().baseUrl() + array.get(i).getAsString();
        return urls;
    }

    private static JsonObject seedDocument(int index) {
        // Returns the index-th entry of webPage.documents, which has at least "name" and a
        // relative "url".
        return Ui.server().state().getAsJsonObject("webPage").getAsJsonArray("documents").get(index).getAsJsonObject();
    }

    private static WebResourceRequest request(String url) {
        // A minimal main-frame GET request with a gesture and no redirect, enough for
        // shouldOverrideUrlLoading; its headers are null.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }

    private static String session() {
        String session = UserUtil.getSessionId();
        // An empty session would let the URL assertions pass with a bare "sessionid=", so it must
        // be non-empty.
        assertFalse(session.isEmpty());
        return session;
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as the activity starts the bridge posts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
