/*
 * Drives SearchActivity, opened from the home search box, through the steps a user takes. choose()
 * picks a search type and then a field from a popup, submit() types the text and sends the
 * keyboard's search action, and pullUp() drags past the end of the list to load more. Results are
 * checked through the RecyclerView adapter's item count and the visible texts. Server traffic is
 * counted by searches(), which matches recorded GET request strings. The paging tests pin the page
 * size and when requests stop, the error tests pin the dialogs and empty views, and the row tests
 * pin that each result type opens its detail page with a URL ending in the current session id.
 */
package com.ixraro.sp.business.main;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ixraro.sp.AppTestRunner;
import com.ixraro.sp.R;
import com.ixraro.sp.Ui;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.business.main.view.SearchActivity;
import com.ixraro.sp.business.main.view.SearchContractDetailActivity;
import com.ixraro.sp.business.main.view.SearchGuideDetailActivity;
import com.ixraro.sp.business.main.view.SearchTeamDetailActivity;
import com.ixraro.sp.business.main.view.SearchTravelDetailActivity;
import com.ixraro.sp.util.UserUtil;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Global search from the home search box, and the detail pages of its result rows. */
@RunWith(AppTestRunner.class)
public class SearchJobsTest {

    @Test
    public void searchContractsPagesByLoadMoreUntilNoMore() {
        SearchActivity search = openSearch();
        // The chosen field sets the input hint, which shows the field's name after a fixed prompt.
        choose(search, "电子合同", "电子合同编码");
        assertEquals("请输入电子合同编码", editText(search).getHint().toString());
        // The lowercase query still finds contract numbers beginning with EC, which the expected
        // rows below show.
        submit(search, "ec2026");
        // The first page holds 15 rows.
        Ui.waitUntil("the first page", () -> rows(search) == 15);
        assertTrue(Ui.texts(search).containsAll(Arrays.asList("北京-故宫-长城双飞五日游", "合同编号：EC2026001001",
                "2026-01-01-2026-01-04")));

        pullUp(search);
        // Trace: 18 contracts match, so page one shows 15 and page two adds the remaining 3; the
        // third pull gets nothing and shows the no-more footer.
        Ui.waitUntil("the second page", () -> rows(search) == 18);
        pullUp(search);
        Ui.waitUntil("the end of the list", () -> Ui.texts(search).contains("没有更多数据了"));
        assertEquals(18, rows(search));
        // Three requests in all: page one, page two and the empty third page.
        assertEquals(3, searches("contract/searchContractList"));
        // No more pages: pulling again asks nothing, until a new search starts over.
        pullUp(search);
        // Still three, so once the list has reached its end, a pull sends no request.
        assertEquals(3, searches("contract/searchContractList"));
        submit(search, "EC2026");
        // A new search resets paging: page one's 15 rows replace the 18.
        Ui.waitUntil("the first page again", () -> rows(search) == 15);
        // Another type picked but not searched yet: the shown contracts still get their next page.
        choose(search, "导游", "导游手机号");
        pullUp(search);
        Ui.waitUntil("the second page again", () -> rows(search) == 18);
    }

    @Test
    public void failedLoadMoreAsksTheSamePageAgain() {
        SearchActivity search = openSearch();
        choose(search, "电子合同", "电子合同编码");
        submit(search, "EC2026");
        Ui.waitUntil("the first page", () -> rows(search) == 15);

        // Removing contracts makes the next page request fail; the removed element is kept so it
        // can be put back unchanged.
        JsonElement contracts = Ui.server().state().remove("contracts");
        pullUp(search);
        Ui.waitUntil("the failure", () -> Ui.texts(search).contains("加载失败"));
        // Rows already shown stay after the failed load.
        assertEquals(15, rows(search));
        Ui.server().state().add("contracts", contracts);
        // Three seconds of looper time pass before the next pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        pullUp(search);
        // Eighteen rows after the retry show that page two was asked for again rather than
        // skipped.
        Ui.waitUntil("the second page", () -> rows(search) == 18);
    }

    @Test
    public void searchRefusesMissingFieldOrText() {
        SearchActivity search = openSearch();
        // Submitting with no type chosen gives only the choose-a-type message.
        submit(search, "张");
        assertEquals(Arrays.asList("请选择搜索类型"), Ui.dialogTexts());
        choose(search, "导游", "导游手机号");
        // Choosing a type leaves the text field empty.
        assertEquals("", editText(search).getText().toString());
        submit(search, "");
        assertEquals(Arrays.asList("请输入搜索内容"), Ui.dialogTexts());
        // Neither refused submit reaches the server.
        assertEquals(0, searches("guide/searchGuideList"));
    }

    @Test
    public void emptyResultShowsNoDataUntilANewSearchFinds() {
        SearchActivity search = openSearch();
        choose(search, "旅行社", "经营许可证号");
        submit(search, "L-XX");
        Ui.waitUntil("the no-data view", () -> Ui.texts(search).contains("暂无数据"));
        // While the no-data view shows, the refresh layout holding the list is hidden.
        assertFalse(search.findViewById(R.id.refreshLayout).isShown());

        submit(search, "l-sh");
        Ui.waitUntil("the rows", () -> Ui.texts(search).contains("上海锦江旅游有限公司"));
        assertFalse(Ui.texts(search).contains("暂无数据"));
        // The second query matches two agencies, and the no-data view is gone.
        assertEquals(2, rows(search));
    }

    @Test
    public void clearEmptiesTheFieldAndCancelLeaves() {
        SearchActivity search = openSearch();
        View clear = search.findViewById(R.id.iv_delete);
        editText(search).setText("13910001003");
        // The clear icon shows once the field has text and hides again after it empties the field.
        assertTrue(clear.isShown());
        clear.performClick();
        assertEquals("", editText(search).getText().toString());
        assertFalse(clear.isShown());
        Ui.click(search, "取消");
        // The cancel label closes the search screen.
        assertTrue(search.isFinishing());
    }

    @Test
    public void expiredSessionSendsTheUserToLogin() {
        SearchActivity search = openSearch();
        choose(search, "团队", "团队编码");
        Ui.server().expireSessions();
        submit(search, "T2026");
        Ui.waitUntil("the notice", () -> Ui.dialogTexts().contains("未登录或登录已失效，请重新登录"));
        // Three seconds of looper time pass before the login start is checked, so the redirect
        // follows the notice after a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    @Test
    public void guideRowOpensItsCertificatePage() {
        SearchActivity search = openSearch();
        choose(search, "导游", "导游手机号");
        submit(search, "13910001003");
        Ui.waitUntil("the row", () -> rows(search) == 1);
        // A guide with no current tour still gets a row, with a no-tour line in place of tour
        // details.
        assertTrue(Ui.texts(search).containsAll(Arrays.asList("刘敏", "导游证号：D-1101-001567", "暂无带团信息")));
        Activity detail = openRow(search, SearchGuideDetailActivity.class);
        assertTrue(Ui.texts(detail).contains("导游信息"));
        // The detail URL ends with the session id from UserUtil, so the page opens inside the
        // logged-in session.
        assertEquals("https://tourguide.mr.mct.gov.cn/m/cert.html?user_id=10&session_id=" + session(),
                loadedUrl(detail));
    }

    @Test
    public void contractRowOpensItsContractPage() {
        SearchActivity search = openSearch();
        choose(search, "电子合同", "签约人手机号");
        submit(search, "13700000002");
        Ui.waitUntil("the row", () -> rows(search) == 1);
        Activity detail = openRow(search, SearchContractDetailActivity.class);
        assertTrue(Ui.texts(detail).contains("电子合同信息"));
        assertEquals("https://app-static.12301.cn/jgpt/product/html/contractDetail.html?ecNumber=EC2026001002"
                + "&sessionId=" + session(), loadedUrl(detail));
    }

    @Test
    public void teamRowOpensItsTeamPage() {
        SearchActivity search = openSearch();
        choose(search, "团队", "目的地");
        submit(search, "北京");
        Ui.waitUntil("the rows", () -> rows(search) == 2);
        assertTrue(Ui.texts(search).containsAll(Arrays.asList("团队编号：T202612001", "领队/导游：张伟", "出发：2026-12-01",
                "返回：2026-12-05", "申报：2026-11-20", "天数：5", "人数：20", "团队编号：T202612004")));
        Activity detail = openRow(search, SearchTeamDetailActivity.class);
        assertTrue(Ui.texts(detail).contains("团队信息"));
        assertEquals("https://app-static.12301.cn/jgpt/product/html/teamDetail.html?groupNumber=T202612001"
                + "&sessionId=" + session(), loadedUrl(detail));
    }

    @Test
    public void agencyRowOpensItsProfilePage() {
        SearchActivity search = openSearch();
        choose(search, "旅行社", "统一信用代码");
        submit(search, "91610000");
        Ui.waitUntil("the row", () -> rows(search) == 1);
        assertTrue(Ui.texts(search).containsAll(Arrays.asList("陕西康辉旅行社有限公司", "西安市雁塔区长安南路88号")));
        Activity detail = openRow(search, SearchTravelDetailActivity.class);
        assertTrue(Ui.texts(detail).contains("旅行社信息"));
        assertEquals("https://wechatwap.mr.mct.gov.cn/travelapp/profile?agencyId=A009&sessionId=" + session(),
                loadedUrl(detail));
    }

    // ---- the user's steps ----

    private static SearchActivity openSearch() {
        // Each test logs in anew and taps the home search box by its hint text.
        Ui.click(Ui.login(), "搜索导游、旅行社、电子合同、团队");
        return Ui.follow(SearchActivity.class);
    }

    /** Opens the type chooser from the type label and picks a type, then a field. */
    private static void choose(SearchActivity search, String type, String field) {
        // Tapping the type label opens the popup; idling lets it show before it is looked up.
        search.findViewById(R.id.tv_search_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is the latest one the application shadow recorded, so this must run after the
        // click that opens it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.click(popup.getContentView(), type);
        Ui.click(popup.getContentView(), field);
        // Type and field are both picked in the same popup, and it must close after the field; the
        // chosen type then shows on the search screen.
        assertFalse(popup.isShowing());
        assertTrue(Ui.texts(search).contains(type));
    }

    /** Types the text and presses the keyboard's search key. */
    private static void submit(SearchActivity search, String text) {
        editText(search).setText(text);
        // Sends the same editor action the keyboard's search key sends, then idles so the search
        // runs.
        editText(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to its end and drags it up past the footer. */
    private static void pullUp(SearchActivity search) {
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Scrolling to the last item first, and idling so the layout applies it, makes the drag a
        // load-more at the end of the list rather than a scroll.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View layout = search.findViewById(R.id.refreshLayout);
        float x = layout.getWidth() / 2f;
        // Trace: the drag starts 10 px above the layout's bottom edge and moves up 100 px four
        // times, ending 400 px higher; every event carries the same time t.
        float y = layout.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y - 100 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y - 400, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T openRow(SearchActivity search, Class<T> detail) {
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // The first visible row is clicked, so each detail test searches in a way that puts its
        // row first.
        list.getChildAt(0).performClick();
        return Ui.follow(detail);
    }

    private static EditText editText(SearchActivity search) {
        return search.findViewById(R.id.et_search);
    }

    private static int rows(SearchActivity search) {
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Before any search the list has no adapter, which counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static long searches(String path) {
        // Requests are recorded as the method, a space and the path, and only exact matches are
        // counted.
        return Ui.server().requests().stream().filter(("GET " + path)::equals).count();
    }

    private static String session() {
        String session = UserUtil.getSessionId();
        // The session must be non-empty, so the URL checks prove that the session id was actually
        // appended.
        assertFalse(session.isEmpty());
        return session;
    }

    private static String loadedUrl(Activity detail) {
        // Reads the last URL the shadow WebView was asked to load.
        return shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
