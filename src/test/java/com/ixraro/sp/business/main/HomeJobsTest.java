/*
 * Drives the home screen, CenterActivity, after a login and checks its totals, which tiles each
 * user's permissions allow, the team-approval badge, pull-to-refresh and the back-button rule.
 * Every test but the last starts from home(), which logs in and then requires the index fragment's
 * IndexViewModel to hold both its totals and its permission data before any text is checked. Tests
 * change the JSON state behind Ui.server(), then call pullDown(), which replays a real finger drag
 * on the SmartRefreshLayout so the screen fetches again. badge() and headerText() read the
 * rendered views, not view-model fields, so each check follows what a user would see.
 */
package com.ixraro.sp.business.main;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixraro.sp.AppTestRunner;
import com.ixraro.sp.R;
import com.ixraro.sp.Ui;
import com.ixraro.sp.business.check.view.CheckTaskActivity;
import com.ixraro.sp.business.guide.view.GuideCheckActivity;
import com.ixraro.sp.business.main.view.CenterActivity;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.business.main.view.SearchActivity;
import com.ixraro.sp.business.main.vm.IndexViewModel;
import com.ixraro.sp.business.popularize.PopularizeActivity;
import com.ixraro.sp.business.synthesize.view.SynthesizeActivity;
import com.ixraro.sp.business.team.TeamApprovalActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home (totals, tiles by permission, badge, refresh, errors), back twice to leave. */
@RunWith(AppTestRunner.class)
public class HomeJobsTest {
    /**
     * The five permission-gated tile labels; the permission test asserts that each one is absent
     * for a user without rights.
     */
    private static final List<String> TILES = Arrays.asList("团队审批", "综合检查", "安全检查", "导游检查", "推广应用");

    @Test
    public void homeShowsTotalsPermittedTilesAndTheApprovalBadgeAndEachTileOpensItsScreen() {
        CenterActivity center = home(Ui.PHONE, Ui.PASSWORD);
        // These texts must match the server's default summation state exactly, unit suffixes
        // included, so changing the seeded totals means changing this list.
        assertTrue(Ui.texts(center).containsAll(Arrays.asList(
                "1234人", "5.68万人", "4321份", "8765.43万元", "567人", "1.23万人", "890份", "1234.5万元")));
        assertTrue(Ui.texts(center).containsAll(TILES));
        // The badge count is awaited rather than asserted at once; the permission test shows it
        // comes from its own GET group/getCheckCount request, which is sent only for a user who
        // has the approval tile.
        Ui.waitUntil("the badge", () -> "3".equals(badge(center)));

        // Each pair is a visible label and the activity its click must start; the first entry is
        // the search box hint, not a tile.
        Object[][] opens = {{"搜索导游、旅行社、电子合同、团队", SearchActivity.class}, {"团队审批", TeamApprovalActivity.class},
                {"综合检查", SynthesizeActivity.class}, {"安全检查", CheckTaskActivity.class},
                {"导游检查", GuideCheckActivity.class}, {"推广应用", PopularizeActivity.class}};
        for (Object[] tile : opens) {
            Ui.click(center, (String) tile[0]);
            // Only the started intent's class is compared, so the home screen stays where it is
            // and the next label is clicked on the same activity.
            assertEquals(((Class<?>) tile[1]).getName(), Ui.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void tilesFollowEachUsersPermissions() {
        // Users are addressed by their position in the server's users array; isAuth is turned off
        // for the second account before it logs in, so the home load reads the changed value.
        user(1).addProperty("isAuth", 0);
        CenterActivity guideOfficer = home("13800000002", "Jg@12302");
        List<String> texts = Ui.texts(guideOfficer);
        assertTrue(texts.containsAll(Arrays.asList("安全检查", "导游检查")));
        assertFalse(texts.contains("团队审批") || texts.contains("综合检查") || texts.contains("推广应用"));
        // With no approval tile, the badge is hidden and, as the next line checks, its count is
        // never requested.
        assertEquals(null, badge(guideOfficer));
        assertFalse(Ui.server().requests().contains("GET group/getCheckCount"));

        // The third seeded account has no tile permissions, so none of TILES may appear.
        CenterActivity nobody = home("13800000003", "Jg@12303");
        for (String tile : TILES) assertFalse(tile, Ui.texts(nobody).contains(tile));

        // law enforcement alone opens both the synthesize and the guide checks
        user(2).getAsJsonObject("permission").addProperty("p_law_enforcement", true);
        // Changing the server state alone changes nothing on screen; the refresh is what makes the
        // home page read the permissions again.
        pullDown(nobody);
        Ui.waitUntil("the new permissions", () -> Ui.texts(nobody).contains("综合检查"));
        assertTrue(Ui.texts(nobody).contains("导游检查"));
        // The safety-check tile stays hidden, so it hangs on a different permission than
        // p_law_enforcement.
        assertFalse(Ui.texts(nobody).contains("安全检查"));
    }

    @Test
    public void pullToRefreshShowsNewTotalsAndAServerErrorEndsItWithTheMessage() {
        CenterActivity center = home(Ui.PHONE, Ui.PASSWORD);
        // Worked case: exitGuideCount 1500 must show as 1500人, and a groupCheckCount of 120 must
        // show as 99+, because counts above 99 are capped in the badge.
        Ui.server().state().getAsJsonObject("summation").addProperty("exitGuideCount", 1500);
        Ui.server().state().addProperty("groupCheckCount", 120);
        pullDown(center);
        Ui.waitUntil("the new totals", () -> Ui.texts(center).contains("1500人"));
        Ui.waitUntil("the new badge", () -> "99+".equals(badge(center)));
        assertEquals("刷新完成", headerText(center));

        // With summation removed, the server answers the refresh with an error, and its message
        // must reach a dialog.
        Ui.server().state().remove("summation");
        pullDown(center);
        Ui.waitUntil("the server's message", () -> Ui.dialogTexts().contains("统计服务暂不可用"));
        assertEquals("刷新失败", headerText(center));
        // The totals from the last successful refresh stay on screen after the failure.
        assertTrue(Ui.texts(center).contains("1500人"));
    }

    @Test
    public void expiredSessionOnRefreshLeadsToLogin() {
        CenterActivity center = home(Ui.PHONE, Ui.PASSWORD);
        Ui.server().expireSessions();
        pullDown(center);
        Ui.waitUntil("the session message", () -> Ui.dialogTexts().contains("未登录或登录已失效，请重新登录"));
        // Two seconds of main-looper time pass before LoginActivity is expected, so the move to
        // login comes after the message, not with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Ui.follow(LoginActivity.class);
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsLeaves() throws Exception {
        CenterActivity center = Ui.login();
        center.onBackPressed();
        assertEquals("再按一次退出", toastText());
        assertFalse(center.isFinishing());

        // 2100 ms is just past the two-second window, so the next press counts as a first press
        // again and only warns.
        Thread.sleep(2100); // the rule reads the wall clock
        // Clearing the toasts makes the next check read the new toast, not the one from the first
        // press.
        ShadowToast.reset();
        center.onBackPressed();
        assertEquals("再按一次退出", toastText());
        assertFalse(center.isFinishing());

        // A second press right after the warning falls well inside two seconds, so the activity
        // finishes.
        center.onBackPressed();
        assertTrue(center.isFinishing());
    }

    private static CenterActivity home(String phone, String password) {
        CenterActivity center = Ui.login(phone, password);
        // The fragment is found by its tag tag_index, and ViewModelProviders returns the same
        // IndexViewModel instance that the fragment holds.
        IndexViewModel index = ViewModelProviders.of(center.getSupportFragmentManager().findFragmentByTag("tag_index"))
                .get(IndexViewModel.class);
        Ui.waitUntil("the home totals and permissions",
                () -> index.getIndexEntity().getValue() != null && index.getPermissionData().getValue() != null);
        return center;
    }

    private static JsonObject user(int index) {
        // The returned object is the element inside the server state itself, so properties added
        // to it change what the server serves next.
        return Ui.server().state().getAsJsonArray("users").get(index).getAsJsonObject();
    }

    /** The number the team-approval badge shows, or null when it is hidden. */
    private static String badge(CenterActivity center) {
        // The badge is the first QBadgeView found inside the team-approval frame.
        List<QBadgeView> badges = Ui.views(center.findViewById(R.id.fl_team_approval), QBadgeView.class);
        // The count is read from the badge's content description; a badge that is not shown gives
        // null, so tests can tell a hidden badge from any number.
        return badges.get(0).isShown() ? String.valueOf(badges.get(0).getContentDescription()) : null;
    }

    private static String headerText(CenterActivity center) {
        ClassicsHeader header = Ui.views(center.findViewById(R.id.refreshLayout), ClassicsHeader.class).get(0);
        // The first TextView inside the ClassicsHeader carries its status line, such as the
        // refresh-finished or refresh-failed label.
        return Ui.views(header, TextView.class).get(0).getText().toString();
    }

    /**
     * The user's finger pulling the home page down, from the top of the content (Robolectric is not
     * in touch mode, so focus may have scrolled it down).
     */
    private static void pullDown(CenterActivity center) {
        SmartRefreshLayout layout = center.findViewById(R.id.refreshLayout);
        Ui.views(layout, NestedScrollView.class).get(0).scrollTo(0, 0);
        // Every event shares the down time start, so the layout treats them as one gesture.
        long start = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100, 50, 0));
        // Trace: y runs from 50 to 950 in 50-pixel steps, 19 moves spaced 40 ms apart and ending
        // at t=720 ms, a 900-pixel drag down.
        for (int y = 50, t = 0; y <= 950; y += 50, t += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // The release comes at 800 ms, after the last move, at the same y of 950.
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 800, MotionEvent.ACTION_UP, 100, 950, 0));
        // Idling the main looper lets the refresh that starts on release run before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toastText() {
        // The text is read through R.id.textView in the toast's own view, so this depends on the
        // toast using a layout with that id.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView)).getText().toString();
    }
}
