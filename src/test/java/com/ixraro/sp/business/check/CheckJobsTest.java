/*
 * Drives the app's safety-check screens from a logged-in home screen through the test server,
 * asserting both on what the views show and on the JSON state the server holds. Each test builds
 * its way in through the private helpers: openTasks logs in and opens the task list, openWorkspace
 * opens the newest task, and openRecords and searchProfile go one screen further. The tests change
 * server state (removing or re-adding arrays, expiring sessions) to force failure paths, then wait
 * on the UI with Ui.waitUntil before asserting. Helpers at the end read rows, pick dates and
 * photos, and drag the refresh layout.
 */
package com.ixraro.sp.business.check;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixraro.sp.AppTestRunner;
import com.ixraro.sp.Photos;
import com.ixraro.sp.R;
import com.ixraro.sp.Ui;
import com.ixraro.sp.business.check.adapter.TravelSearchNearAdapter;
import com.ixraro.sp.business.check.entity.TravelEntity;
import com.ixraro.sp.business.check.view.CheckActivity;
import com.ixraro.sp.business.check.view.CheckTaskActivity;
import com.ixraro.sp.business.check.view.CheckTaskAddActivity;
import com.ixraro.sp.business.check.view.TravelCheckAddActivity;
import com.ixraro.sp.business.check.view.TravelCheckResultActivity;
import com.ixraro.sp.business.check.view.TravelInfoActivity;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.business.web.WebActivity;
import com.ixraro.sp.common.media.picker.ui.MediaPickerActivity;
import com.ixraro.sp.common.media.preview.ImagePreviewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The check jobs (home tile 安全检查) driven through their screens against the stand-in server. */
@RunWith(AppTestRunner.class)
public class CheckJobsTest {
    /**
     * Order matters: the permission-denied test compares this array with the request the nearby
     * tab makes, element by element.
     */
    private static final String[] NEAR_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    // ---- check tasks ----

    @Test
    public void listsOwnTasksNewestFirst() {
        // The task list sorts newest first, so the newest of the seeded tasks is at the top.
        CheckTaskActivity tasks = openTasks("2026年春季旅行社安全检查");
        // Only rows currently attached to the RecyclerView are read, which here covers all three
        // tasks.
        assertEquals(Arrays.asList("2026年冬季旅游安全专项检查", "2026年国庆假期旅游安全检查", "2026年春季旅行社安全检查"),
                rowTitles(tasks.findViewById(R.id.recyclerView)));
    }

    /**
     * The test adds 17 tasks with a user id of 1001, so together with the three seeded tasks the
     * list has 20 to page through.
     */
    @Test
    public void pagesTasksToTheEndAndKeepsThePageAfterAFailedRefresh() {
        // The seed array is kept so that the same object can be put back after the failing
        // refresh.
        JsonArray seed = Ui.server().state().getAsJsonArray("checkTasks");
        // Minutes 10 to 26 make task 26 the newest, so it heads the first page and openTasks waits
        // for its title.
        for (int i = 10; i < 27; i++) seed.add(task("CT1" + i, "任务" + i, "2026-12-01 08:" + i + ":00"));
        // This waits for the newest added task, whose title appears only after the first page has
        // loaded.
        CheckTaskActivity tasks = openTasks("任务26");
        RecyclerView list = tasks.findViewById(R.id.recyclerView);
        // The first page holds 15 rows, so 5 of the 20 tasks are still to come.
        assertEquals(15, list.getAdapter().getItemCount());

        // the refresh fails (server error): the 15 rows stay, and load-more goes on with page 2
        Ui.server().state().remove("checkTasks");
        // A positive dy scrolls to the top and pulls down, which triggers a refresh.
        drag(tasks.findViewById(R.id.refreshLayout), 600);
        // The failure is shown to the user as a refresh-failed message rather than by clearing the
        // list.
        Ui.waitUntil("failed refresh", () -> Ui.texts(tasks).contains("刷新失败"));
        // Restoring the array before loading more shows that the next page request succeeds after
        // the failed refresh.
        Ui.server().state().add("checkTasks", seed);
        // A negative dy scrolls to the last row and pulls up, which loads the next page.
        drag(tasks.findViewById(R.id.refreshLayout), -600);
        // The list is still at 15 rows when this wait starts, so any growth means page 2 has
        // arrived.
        Ui.waitUntil("page 2", () -> list.getAdapter().getItemCount() > 15);
        // 15 from page one plus the remaining 5 gives 20; the failed refresh didn't reset paging
        // to page 1 or duplicate rows.
        assertEquals(20, list.getAdapter().getItemCount());
        // A third load finds nothing more, so the footer shows the no-more-data text and the count
        // stays at 20.
        drag(tasks.findViewById(R.id.refreshLayout), -600);
        waitText(tasks, "没有更多数据了");
        assertEquals(20, list.getAdapter().getItemCount());
        // The oldest of the original tasks ends the list, which confirms the ordering held across
        // pages.
        assertEquals("2026年春季旅行社安全检查", rowTitles(list).get(rowTitles(list).size() - 1));
    }

    /**
     * The test server returns an empty task array, and openTasks waits for the empty-state text
     * instead of a row.
     */
    @Test
    public void showsEmptyViewWithoutTasks() {
        Ui.server().state().add("checkTasks", new JsonArray());
        openTasks("暂无检查任务");
    }

    /**
     * The test covers validation, duplicate rejection, a successful add, and the list refreshing
     * once the form is closed.
     */
    @Test
    public void addsTaskAndShowsItOnReturn() {
        CheckTaskActivity tasks = openTasks("2026年春季旅行社安全检查");
        Ui.click(tasks, "创建检查任务");
        ActivityController<CheckTaskAddActivity> add = Ui.open(CheckTaskAddActivity.class);
        // Submitting with an empty name is rejected on the form itself with a prompt for the name.
        Ui.click(add.get(), "提交");
        assertTrue(Ui.dialogTexts().contains("请输入任务名称"));

        EditText name = add.get().findViewById(R.id.et_task_name);
        // This name belongs to an existing task, so the server refuses it as a duplicate.
        name.setText("2026年春季旅行社安全检查");
        Ui.click(add.get(), "提交");
        Ui.waitUntil("duplicate refused", () -> Ui.dialogTexts().contains("任务名称已存在"));

        name.setText("年末旅行社安全检查");
        Ui.click(add.get(), "提交");
        Ui.waitUntil("saved", () -> Ui.dialogTexts().contains("提交成功"));
        // The pause lets the success dialog play out before control goes back to the list.
        Ui.wait(2500);
        // Coming back to the list makes it reload, and the new task shows at the top as the
        // newest.
        Ui.returnTo(tasks, add);
        waitText(tasks, "年末旅行社安全检查");
        assertEquals("年末旅行社安全检查", rowTitles(tasks.findViewById(R.id.recyclerView)).get(0));
        // The server appends new tasks, so the last array entry is the one just created.
        JsonObject stored = last(Ui.server().state().getAsJsonArray("checkTasks"));
        assertEquals("年末旅行社安全检查", stored.get("taskName").getAsString());
        // The stored user id is the same one the task helper gives seeded tasks.
        assertEquals(1001, stored.get("userId").getAsInt());
    }

    @Test
    public void workspaceSwitchesTabs() {
        CheckActivity check = openWorkspace();
        // The workspace carries the id of the task row that was tapped, which is the newest task.
        assertEquals("CT003", check.getCheckTaskId());
        // The travel tab's fragment is looked up by its tag so its view can be checked after tabs
        // change.
        View travel = check.getSupportFragmentManager().findFragmentByTag("tag_tab_travel").getView();
        assertTrue(Ui.texts(travel).contains("根据许可证编号查询旅行社"));
        // Switching to the records tab replaces the search prompt that the travel fragment showed.
        check.findViewById(R.id.tv_tab_check_record).performClick();
        waitText(check, "开始时间");
        assertFalse(Ui.texts(travel).contains("根据许可证编号查询旅行社"));

        // The custom-check tab hides the travel fragment but keeps it added, and switching back
        // makes it visible again.
        Ui.click(check, "自定义检查");
        assertFalse(travel.isShown());
        assertTrue(check.getSupportFragmentManager().findFragmentByTag("tag_tab_custom").isVisible());
        Ui.click(check, "旅行社检查");
        assertTrue(travel.isShown());
        assertTrue(check.getSupportFragmentManager().findFragmentByTag("tag_tab_custom").isHidden());
    }

    // ---- finding an agency ----

    @Test
    public void findsAgencyByLicenceOrName() {
        // Searching covers an empty query, an unknown licence, a licence in mixed case with
        // padding, and a search by name.
        CheckActivity check = openWorkspace();
        View search = check.findViewById(R.id.fl_search_container);
        // With no text entered, the search shows a dialog asking for input and starts no request.
        Ui.click(search, "查询");
        assertTrue(Ui.dialogTexts().contains("请输入查询内容"));

        EditText content = check.findViewById(R.id.et_content);
        content.setText("L-BJ-09999");
        Ui.click(search, "查询");
        // An unknown licence gives a not-found dialog, and no profile opens.
        Ui.waitUntil("not found", () -> Ui.dialogTexts().contains("未找到旅行社"));

        // Lowercase letters and spaces at both ends still match licence L-BJ-00102, so the lookup
        // ignores case and surrounding spaces.
        content.setText(" l-bj-00102 ");
        Ui.click(search, "查询");
        assertEquals("北京青年旅行社股份有限公司", cname(profile()));

        Ui.click(search, "根据许可证编号查询旅行社");
        // The search-type picker opens as a popup window, so its list is found through the
        // application's most recent popup.
        ListView types = Ui.views(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                ListView.class).get(0);
        // Item 1 switches the search from licence to agency name, and the hint changes with it.
        types.performItemClick(types.getChildAt(1), 1, 1);
        assertEquals("请输入旅行社名称", content.getHint().toString());
        content.setText("康辉国际");
        Ui.click(search, "查询");
        TravelInfoActivity info = profile();
        assertEquals("北京康辉国际旅行社", cname(info));
        // The profile is given the workspace's task id so that checks recorded from it belong to
        // that task.
        assertEquals("CT003", info.getIntent().getStringExtra(TravelInfoActivity.EXTRA_CHECK_TASK_ID));
    }

    @Test
    public void showsNearbyAgenciesNearestFirstOnListAndMap() {
        // Permissions are granted before the workspace opens; without them the nearby tab asks
        // instead, as the next test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NEAR_PERMISSIONS);
        CheckActivity check = openWorkspace();
        check.findViewById(R.id.tv_tab_near).performClick();
        Ui.locate("GET agency/getNearAgencyList");
        View near = check.findViewById(R.id.fl_search_container);
        RecyclerView list = near.findViewById(R.id.recyclerView);
        // The list is empty until the nearby request has answered, so any row means the data has
        // arrived.
        Ui.waitUntil("nearby agencies", () -> list.getAdapter().getItemCount() > 0);

        List<String> names = new ArrayList<>();
        // The adapter's data holds every agency, not only the rows on screen, so this checks the
        // full nearest-first order.
        for (TravelEntity e : ((TravelSearchNearAdapter) list.getAdapter()).getDatas()) names.add(e.getCname());
        assertEquals(Arrays.asList("北京凯撒国际旅行社", "北京春秋旅行社有限公司", "北京康辉国际旅行社",
                "北京环球假期旅行社有限公司", "北京青年旅行社股份有限公司", "北京中旅国际旅行社有限公司"), names);
        assertTrue(Ui.texts(list).contains("北京市朝阳区东三环中路1号"));
        AMap map = ((MapView) near.findViewById(R.id.mapView)).getMap();
        // Markers are placed in list order: index 1 is the second-nearest agency, and index 2
        // opens the third name in the list.
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals(6, markers.size());
        assertEquals(39.9122, markers.get(1).getPosition().latitude, 1e-9);

        // the sheet pulled up shows the button that puts it down again
        View down = near.findViewById(R.id.fab_down);
        // The bottom sheet wraps the list container, and its state decides whether the put-down
        // button is visible.
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(near.findViewById(R.id.fl_container));
        assertFalse(down.isShown());
        sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The one-second wait lets the sheet animation finish and its state callback run before
        // visibility is checked.
        Ui.wait(1000);
        assertTrue(down.isShown());
        down.performClick();
        Ui.wait(1000);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());

        // Both tapping a row and tapping a marker open that agency's profile.
        Ui.click(list, "北京凯撒国际旅行社");
        assertEquals("北京凯撒国际旅行社", cname(profile()));
        map.clickMarker(markers.get(2));
        TravelInfoActivity info = profile();
        assertEquals("北京康辉国际旅行社", cname(info));
        assertEquals("CT003", info.getIntent().getStringExtra(TravelInfoActivity.EXTRA_CHECK_TASK_ID));
    }

    @Test
    public void nearbyWithoutLocationPermissionAsksForIt() {
        CheckActivity check = openWorkspace();
        check.findViewById(R.id.tv_tab_near).performClick();
        // The request code is read back so the denial can be delivered with the same code the
        // activity used.
        int code = shadowOf(check).getLastRequestedPermission().requestCode;
        assertArrayEquals(NEAR_PERMISSIONS, shadowOf(check).getLastRequestedPermission().requestedPermissions);
        // Every permission is marked denied, one result for each of the five requested.
        int[] denied = new int[NEAR_PERMISSIONS.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        check.onRequestPermissionsResult(code, NEAR_PERMISSIONS, denied);
        // Idling the main looper lets the dialog that the result posts be shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Ui.dialogTexts().contains(check.getString(R.string.permission_location)));
        assertTrue(Ui.dialogTexts().contains("去设置"));
        // After the denial the workspace falls back to the licence search view instead of the
        // nearby list.
        assertTrue(Ui.texts(check.findViewById(R.id.fl_search_container)).contains("根据许可证编号查询旅行社"));
    }

    // ---- check records ----

    @Test
    public void listsAreaRecordsByDate() {
        // The records tab lists checks newest first and shows the checker and the task on each
        // row.
        CheckActivity check = openRecords();
        RecyclerView list = check.findViewById(R.id.fl_search_container).findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("2026-10-08 09:40", "2026-09-28 14:00", "2026-03-12 10:30"), rowTimes(list));
        assertTrue(Ui.texts(list).containsAll(Arrays.asList("王建国", "2026年国庆假期旅游安全检查")));

        // The month wheel is one-based here: picking 9 shows as 09 on the start field.
        pickDate(check, R.id.tv_start_time, 2026, 9, 1);
        pickDate(check, R.id.tv_end_time, 2026, 9, 30);
        // Only the middle record falls in the chosen month, so the list shrinks to one row.
        Ui.waitUntil("filtered", () -> rowTimes(list).equals(Arrays.asList("2026-09-28 14:00")));
        assertTrue(Ui.texts(check).containsAll(Arrays.asList("2026/09/01", "2026/09/30")));
        // An end date before the start date leaves nothing to match, so the empty-records text
        // appears.
        pickDate(check, R.id.tv_end_time, 2026, 8, 31);
        waitText(check, "暂无检查记录");

        // Each date field has a clear icon with the content description 清除; tapping all of them
        // removes both bounds.
        for (View v : Ui.views(check.findViewById(R.id.fl_search_container), android.widget.ImageView.class)) {
            if ("清除".contentEquals(v.getContentDescription())) v.performClick();
        }
        // With both bounds cleared the filter is gone and all three records come back, with the
        // field placeholders restored.
        Ui.waitUntil("unfiltered", () -> rowTimes(list).size() == 3);
        assertTrue(Ui.texts(check).containsAll(Arrays.asList("开始时间", "结束时间")));
    }

    @Test
    public void showsCheckResult() {
        // The oldest record is opened, whose result has six topics including one that needs
        // correction.
        CheckActivity check = openRecords();
        RecyclerView list = check.findViewById(R.id.fl_search_container).findViewById(R.id.recyclerView);
        Ui.click(list, "2026-03-12 10:30");
        TravelCheckResultActivity result = Ui.open(TravelCheckResultActivity.class).get();
        waitText(result, "须整改");
        // The result screen's header title is the checker's name.
        assertEquals("王建国", ((TextView) result.findViewById(R.id.headerView).findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = result.findViewById(R.id.recyclerView);
        assertEquals(6, rows.getAdapter().getItemCount());
        // Row 3 is the fourth topic, the one marked for correction with a comment and one photo.
        View drill = Ui.row(rows, 3);
        assertEquals(Arrays.asList("4. 定期开展安全演练和从业人员安全培训", "须整改", "未见本年度安全演练记录"), Ui.texts(drill));
        // The status text is the second TextView of a row, and its colour differs between
        // needs-correction and passed rows.
        assertEquals(0xFFF34F39, Ui.views(drill, TextView.class).get(1).getCurrentTextColor());
        ((GridLayout) drill.findViewById(R.id.gridLayout)).getChildAt(0).performClick();
        Intent preview = Ui.nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Photo paths come back from the server relative to its base URL and are joined to it
        // before preview.
        assertArrayEquals(new String[]{Ui.server().baseUrl() + "files/check/SC0001-drill.jpg"},
                preview.getStringArrayExtra("extra_path_array"));
        // A passed topic shows only its title and status, with no comment text.
        View passed = Ui.row(rows, 0);
        assertEquals(0xFF679F4B, Ui.views(passed, TextView.class).get(1).getCurrentTextColor());
        assertEquals(Arrays.asList("1. 建立健全安全管理制度，明确各岗位安全职责", "已检查"), Ui.texts(passed));
    }

    @Test
    public void expiredSessionOnRecordsLeadsToLogin() {
        CheckActivity check = openWorkspace();
        // Expiring sessions after the workspace opens makes the next request, the records tab,
        // fail as not logged in.
        Ui.server().expireSessions();
        check.findViewById(R.id.tv_tab_check_record).performClick();
        Ui.waitUntil("session dialog", () -> Ui.dialogTexts().contains("未登录或登录已失效，请重新登录"));
        // The pause covers the session dialog's delay before the app moves on to the login screen.
        Ui.wait(2500);
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    // ---- agency profile, recording a check ----

    @Test
    public void showsAgencyProfile() {
        // Licence L-BJ-00101 opens a profile whose filing pages carry department_id 3001.
        TravelInfoActivity info = searchProfile("L-BJ-00101");
        assertTrue(Ui.texts(info).containsAll(Arrays.asList("北京中旅国际旅行社有限公司", "L-BJ-00101")));
        info.findViewById(R.id.riv_licence).performClick();
        Intent preview = Ui.nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertArrayEquals(new String[]{Ui.server().baseUrl() + "files/licence/L-BJ-00101.png"},
                preview.getStringArrayExtra("extra_path_array"));

        // Page 0 is the details page; its sections show only their titles until one is tapped.
        View details = page(info, 0);
        Ui.waitUntil("details", () -> Ui.texts(details).contains("服务网点"));
        assertEquals(Arrays.asList("基本信息", "许可证信息", "经营范围", "服务网点", "经营场所照片"), Ui.texts(details));
        // The branch section toggles: a first tap expands its table, and a second tap collapses
        // it.
        Ui.click(details, "服务网点");
        assertTrue(Ui.texts(details).containsAll(Arrays.asList("网点名称", "王府井门市部", "北京市朝阳区望京街10号")));
        Ui.click(details, "服务网点");
        assertFalse(Ui.texts(details).contains("王府井门市部"));

        // Page 1 lists filed documents; each opens a web page titled like the row.
        selectTab(info, 1);
        String[] pages = {"checkRule", "checkPerson", "checkPlan", "checkActivity", "checkInsurance"};
        String[] titles = {"安全管理制度", "安全责任人", "安全应急预案", "安全演练和培训", "旅行社责任险"};
        for (int i = 0; i < pages.length; i++) {
            // The page view is fetched again on each pass because tapping a row starts a
            // WebActivity.
            Ui.click(page(info, 1), titles[i]);
            Intent web = Ui.nextStarted();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i], web.getStringExtra("extra_title"));
            // The URL ends with the topic name plus the agency's company type and department id.
            assertTrue(web.getStringExtra("extra_url").endsWith(pages[i] + ".html?company_type=1&department_id=3001"));
        }

        // The add-check button is hidden on the details and filings pages and appears only with
        // the checks page.
        assertFalse(info.findViewById(R.id.tv_add_safe_check).isShown());
        selectTab(info, 2);
        waitText(info, "2026-03-12 10:30");
        assertTrue(info.findViewById(R.id.tv_add_safe_check).isShown());
        // This agency has exactly one earlier check record.
        assertEquals(1, ((RecyclerView) page(info, 2).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void recordsSafeCheckWithPhotos() throws Exception {
        // Licence L-BJ-00103 gives a department id of 3003 and already has one check on record.
        TravelInfoActivity info = searchProfile("L-BJ-00103");
        selectTab(info, 2);
        waitText(info, "2026-10-08 09:40");
        ActivityController<TravelCheckAddActivity> add = openCheckForm(info);
        RecyclerView rows = add.get().findViewById(R.id.recyclerView);
        // topics without a filed document can't pass and start as 须整改
        assertTrue(Ui.row(rows, 0).findViewById(R.id.rb_pass).isEnabled());
        // Row 1's topic has no filed document, so its pass button is disabled and it starts
        // checked as needing correction.
        assertFalse(Ui.row(rows, 1).findViewById(R.id.rb_pass).isEnabled());
        assertTrue(((RadioButton) Ui.row(rows, 1).findViewById(R.id.rb_no_pass)).isChecked());
        Ui.click(add.get(), "保存");
        // Saving is refused while any topic still lacks a result.
        assertTrue(Ui.dialogTexts().contains("请对所有检查项做检查后再提交"));

        Ui.row(rows, 0).findViewById(R.id.rb_pass).performClick();
        // Marking row 2 as not passed shows its comment field and photo grid, which the looper
        // idle lets appear.
        Ui.row(rows, 2).findViewById(R.id.rb_no_pass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) Ui.row(rows, 2).findViewById(R.id.editText)).setText("应急预案未更新");
        // Three photos are picked into row 2; the returned files keep their order, so photos[2] is
        // the third.
        File[] photos = pickPhotos(add, rows, 2, "p1", "p2", "p3");
        GridLayout grid = Ui.row(rows, 2).findViewById(R.id.gridLayout);
        // Three photo cells plus the add cell make four grid children.
        assertEquals(4, grid.getChildCount());
        ((ViewGroup) grid.getChildAt(0)).getChildAt(0).performClick();
        Intent preview = Ui.nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(3, preview.getStringArrayExtra("extra_path_array").length);
        ((ViewGroup) grid.getChildAt(1)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((GridLayout) Ui.row(rows, 2).findViewById(R.id.gridLayout)).getChildCount());

        Ui.click(add.get(), "保存");
        Ui.waitUntil("saved", () -> Ui.dialogTexts().contains("保存成功"));
        // The server appends saved checks, so the last entry is this save.
        JsonObject record = last(Ui.server().state().getAsJsonArray("safeChecks"));
        assertEquals("CT003", record.get("checkTaskId").getAsString());
        assertEquals("3003", record.get("departmentId").getAsString());
        JsonObject plan = record.getAsJsonArray("list").get(2).getAsJsonObject();
        // A failed topic is saved with status 1 and its comment.
        assertEquals(1, plan.get("checkStatus").getAsInt());
        assertEquals("应急预案未更新", plan.get("resultComment").getAsString());
        JsonArray urls = plan.getAsJsonArray("fileList");
        // Two photos were left after the removal, so two URLs are saved.
        assertEquals(2, urls.size());
        // The second photo was removed, so the second saved URL holds the third file's bytes;
        // download fetches it back from the server.
        assertArrayEquals(Files.readAllBytes(photos[2].toPath()), Ui.download(urls.get(1).getAsString()));
        // A passed topic is saved with status 2.
        assertEquals(2, record.getAsJsonArray("list").get(0).getAsJsonObject().get("checkStatus").getAsInt());

        Ui.wait(2500);
        Ui.returnTo(info, add);
        // The checks page reloads on return and lists two records, the new one first.
        Ui.waitUntil("new record listed", () -> rowTimes(page(info, 2).findViewById(R.id.recyclerView)).size() == 2);
        assertEquals(record.get("checkTime").getAsString(), rowTimes(page(info, 2).findViewById(R.id.recyclerView)).get(0));
    }

    @Test
    public void retriesSaveAfterAFailedSaveWithUploadedPhotos() throws Exception {
        // Licence L-BJ-00104 has no checks yet, so the page shows its empty text before the form
        // opens.
        TravelInfoActivity info = searchProfile("L-BJ-00104");
        selectTab(info, 2);
        waitText(info, "暂无安全检查记录");
        ActivityController<TravelCheckAddActivity> add = openCheckForm(info);
        RecyclerView rows = add.get().findViewById(R.id.recyclerView);
        pickPhotos(add, rows, 0, "q1");
        JsonArray tasks = Ui.server().state().getAsJsonArray("checkTasks");
        // Removing entry 2 of the task array makes the save fail with a task-not-found message,
        // after the photo is picked.
        JsonElement task = tasks.remove(2);
        Ui.click(add.get(), "保存");
        Ui.waitUntil("refused", () -> Ui.dialogTexts().contains("检查任务不存在"));
        // Putting the task back, at the end of the array, lets the second save succeed.
        tasks.add(task);
        // The pause lets the failure dialog go away before saving again.
        Ui.wait(2500);
        Ui.click(add.get(), "保存");
        Ui.waitUntil("saved", () -> Ui.dialogTexts().contains("保存成功"));
        JsonArray urls = last(Ui.server().state().getAsJsonArray("safeChecks")).getAsJsonArray("list")
                .get(0).getAsJsonObject().getAsJsonArray("fileList");
        // The saved topic holds exactly one URL, so the retry doesn't add a second copy of the
        // uploaded photo.
        assertEquals(1, urls.size());
    }

    @Test
    public void checkFormAsksForCameraAndBeforeDiscarding() {
        TravelInfoActivity info = searchProfile("L-BJ-00104");
        selectTab(info, 2);
        ActivityController<TravelCheckAddActivity> add = openCheckForm(info);
        Ui.click(add.get().findViewById(R.id.recyclerView), "+ 上传照片");
        String[] asked = shadowOf(add.get()).getLastRequestedPermission().requestedPermissions;
        // The first requested permission is reported denied and the other two granted, which
        // brings up the camera explanation dialog.
        add.get().onRequestPermissionsResult(shadowOf(add.get()).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(Ui.dialogTexts().contains(add.get().getString(R.string.permission_camera)));
        Ui.clickDialog("取消");

        // Leaving the form asks first; cancelling keeps it open, and confirming finishes it.
        add.get().onBackPressed();
        assertTrue(Ui.dialogTexts().contains("您填写的内容不会被保存，确定要返回吗？"));
        Ui.clickDialog("取消");
        assertFalse(add.get().isFinishing());
        add.get().onBackPressed();
        Ui.clickDialog("确定");
        assertTrue(add.get().isFinishing());
        // The server still holds four checks, so the discarded form saved nothing.
        assertEquals(4, Ui.server().state().getAsJsonArray("safeChecks").size());
    }

    // ---- helpers ----

    /** Logs in, taps the home tile and waits until the task list shows this text. */
    private static CheckTaskActivity openTasks(String shown) {
        // The check tile appears on the home screen only after login finishes loading.
        Activity home = Ui.login();
        waitText(home, "安全检查");
        Ui.click(home, "安全检查");
        // Ui.follow gives the activity that the tap started.
        CheckTaskActivity tasks = Ui.follow(CheckTaskActivity.class);
        waitText(tasks, shown);
        return tasks;
    }

    /** The workspace of the newest task (CT003). */
    private static CheckActivity openWorkspace() {
        // Waiting for the newest task's title ensures the row exists before it is tapped.
        CheckTaskActivity tasks = openTasks("2026年冬季旅游安全专项检查");
        Ui.click(tasks.findViewById(R.id.recyclerView), "2026年冬季旅游安全专项检查");
        return Ui.follow(CheckActivity.class);
    }

    /**
     * Opens the workspace's records tab and waits until the oldest record is shown, so all three
     * rows are loaded.
     */
    private static CheckActivity openRecords() {
        CheckActivity check = openWorkspace();
        check.findViewById(R.id.tv_tab_check_record).performClick();
        waitText(check, "2026-03-12 10:30");
        return check;
    }

    /**
     * Searches the workspace by licence and returns the profile that opens.
     */
    private static TravelInfoActivity searchProfile(String licence) {
        CheckActivity check = openWorkspace();
        ((EditText) check.findViewById(R.id.et_content)).setText(licence);
        Ui.click(check.findViewById(R.id.fl_search_container), "查询");
        return profile();
    }

    /**
     * Waits for the agency profile to start and returns it.
     */
    private static TravelInfoActivity profile() {
        return Ui.waitAndFollow(TravelInfoActivity.class);
    }

    private static String cname(TravelInfoActivity info) {
        return ((TextView) info.findViewById(R.id.tv_cname)).getText().toString();
    }

    /**
     * Opens the add-check form from a profile and waits until its topic rows are bound.
     */
    private static ActivityController<TravelCheckAddActivity> openCheckForm(TravelInfoActivity info) {
        Ui.click(info, "添加安全检查");
        ActivityController<TravelCheckAddActivity> add = Ui.open(TravelCheckAddActivity.class);
        RecyclerView rows = add.get().findViewById(R.id.recyclerView);
        Ui.waitUntil("topics", () -> rows.getChildCount() > 0);
        return add;
    }

    /** Picks photos (new files with these contents) for the topic row through the app's picker. */
    private static File[] pickPhotos(ActivityController<TravelCheckAddActivity> add, RecyclerView rows, int row,
                                     String... contents) throws Exception {
        // Camera and storage permissions are granted first so the picker opens without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File[] files = Photos.make(contents);
        Ui.click(Ui.row(rows, row), "+ 上传照片");
        ActivityController<MediaPickerActivity> picker = Ui.open(MediaPickerActivity.class);
        // The picker's photo grid is the first GridView in its window.
        GridView grid = Ui.views(picker.get().getWindow().getDecorView(), GridView.class).get(0);
        // the first cell is the camera
        for (int i = 1; i <= contents.length; i++) grid.performItemClick(null, i, i);
        // The confirm label carries the count against a limit of nine, so it must match how many
        // were picked.
        Ui.click(picker.get(), "确定(" + contents.length + "/9)");
        // Returning hands the picker's result to the form, and the idle lets the row redraw with
        // its photos.
        Ui.returnTo(add.get(), picker);
        shadowOf(Looper.getMainLooper()).idle();
        return files;
    }

    /**
     * Selects a profile tab and idles the looper so that the page switch and its loading start.
     */
    private static void selectTab(TravelInfoActivity info, int index) {
        ((TabLayout) info.findViewById(R.id.tabLayout)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the profile's page (0 details, 1 filings, 2 checks). */
    private static View page(TravelInfoActivity info, int index) {
        // The pager's fragments are taken from its adapter, so a page's view is read even if it
        // isn't on screen.
        ViewPager pager = info.findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /**
     * Sets the date dialog's wheels in year, month, day order and confirms; the month is
     * one-based, as the records test shows.
     */
    private static void pickDate(Activity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        // The dialog is the latest one shown, so this must run right after the field is tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = Ui.views(dialog.getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        Ui.click(dialog.getWindow().getDecorView(), "确定");
    }

    /** The first text of each row shown. */
    private static List<String> rowTitles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only attached rows are read, so rows scrolled out of view don't appear.
        for (int i = 0; i < list.getChildCount(); i++) out.add(Ui.texts(list.getChildAt(i)).get(0));
        return out;
    }

    /** The time of each record row shown. */
    private static List<String> rowTimes(RecyclerView list) {
        // Reads each shown record row's time text, in screen order.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_time)).getText().toString());
        }
        return out;
    }

    /**
     * Builds a check task as the server stores it, under user 1001, with the given id, name and
     * creation time.
     */
    private static JsonObject task(String id, String name, String time) {
        JsonObject task = new JsonObject();
        task.addProperty("checkTaskId", id);
        task.addProperty("taskName", name);
        task.addProperty("userId", 1001);
        task.addProperty("createTime", time);
        return task;
    }

    /**
     * Returns the last entry and expects a non-empty array of objects.
     */
    private static JsonObject last(JsonArray array) {
        return array.get(array.size() - 1).getAsJsonObject();
    }

    /**
     * The wait's description names the text and the screen, which identifies a wait that never
     * ends.
     */
    private static void waitText(Activity activity, String text) {
        Ui.waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> Ui.texts(activity).contains(text));
    }

    /** Drags the list's content by dy (down: refresh at the top; up: load more at the end). */
    private static void drag(SmartRefreshLayout layout, int dy) {
        RecyclerView list = Ui.views(layout, RecyclerView.class).get(0);
        // Scrolls to the edge the drag acts on: the first row for a pull-down, the last row for a
        // pull-up.
        list.scrollToPosition(dy > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        Ui.drag(layout, dy);
    }
}
