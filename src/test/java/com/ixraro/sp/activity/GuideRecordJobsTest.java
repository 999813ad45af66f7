/*
 * Robolectric tests, run with AppTestRunner, that sign in and walk the older guide screens the way
 * a user does, then assert on shown texts, started intents, toasts, dialogs and request counts.
 * Each case is steered by editing the JSON that Ui.server().state() returns, before or between
 * steps. Call counts are checked by filtering Ui.server().requests() for a request line. The
 * private helpers below chain the navigation: openGuideCheck signs in and opens the check screen,
 * searchCard and openWorkRecord start from there, and the openers for guide info, inspection, scan
 * records and other-place records build on those.
 */
package com.ixraro.sp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixraro.sp.AppTestRunner;
import com.ixraro.sp.JavaScriptinterface.JavaScriptinterface;
import com.ixraro.sp.Photos;
import com.ixraro.sp.R;
import com.ixraro.sp.Ui;
import com.ixraro.sp.business.guide.view.GuideCheckActivity;
import com.ixraro.sp.business.main.view.CenterActivity;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.entityy.PutGuideBean;
import com.ixraro.sp.https.UrlInterface;
import com.ixraro.sp.util.UserUtil;
import com.ixraro.sp.view.stretchablelistview.StretchableListView;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older guide screens (guide info, itinerary, rewards, scan and other-place records, inspection page). */
@RunWith(AppTestRunner.class)
public class GuideRecordJobsTest {
    /**
     * Toast text expected once sessions have been expired; each test that checks it then follows
     * LoginActivity.
     */
    private static final String EXPIRED = "用户请求过期，请重新登陆";

    @Test
    public void guideInfoShowsLastLocationDialsAndLinks() throws Exception {
        GuideCheckActivity check = openGuideCheck();
        GuideInfoActivity info = openGuideInfo(check, "D-1101-001345");
        Ui.waitUntil("the last location", () -> Ui.texts(info).contains("故宫博物院"));
        // The expected string goes through local, so it follows the JVM's default time zone
        // instead of a fixed one.
        assertTrue(Ui.texts(info).contains(local("2026-12-13T06:11", "yyyy.MM.dd HH:mm")));

        Ui.click(info, "13910001001(拨打电话)");
        Intent dial = Ui.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13910001001", dial.getDataString());
        Ui.click(info, "查看");
        PutGuideBean bean = (PutGuideBean) Ui.follow(ScoreActivity.class).getIntent().getSerializableExtra("bean");
        assertEquals("D-1101-001345", bean.getGuide_card());
        assertEquals("110105198102151231", bean.getId_card());
        Ui.click(info, "执业信息");
        // The int 8 widens to long, so the long overload of assertEquals is used; a missing extra
        // yields the default 0 and fails.
        assertEquals(8, Ui.follow(GuideOutingActivity.class).getIntent().getLongExtra("guide_id", 0));

        // a guide the server has no fix of
        guide(10).remove("lastLocation");
        GuideInfoActivity other = openGuideInfo(check, "D-1101-001567");
        // Both placeholders must show for a guide without lastLocation.
        Ui.waitUntil("no location", () -> Ui.texts(other).containsAll(Arrays.asList("暂无位置信息", "暂无时间信息")));

        // a fix time without fractional seconds shows as the server wrote it
        guide(7).getAsJsonObject("lastLocation").addProperty("time", "2026-12-13T06:10:00");
        GuideInfoActivity raw = openGuideInfo(check, "D-1101-001234");
        Ui.waitUntil("the raw time", () -> Ui.texts(raw).contains("2026-12-13T06:10:00"));

        // with no details come, taps on the phone and the records do nothing
        SearchResultActivity result = searchCard(check, "D-1101-001234");
        // Removed only after the search result is shown, so just the detail screen opened next
        // misses this guide; guide(7) finds it by its id field.
        Ui.server().state().getAsJsonArray("guides").remove(guide(7));
        Ui.click(result, "导游详情");
        GuideInfoActivity without = Ui.follow(GuideInfoActivity.class);
        Ui.settle();
        without.findViewById(R.id.ly3_txt).performClick();
        without.findViewById(R.id.ly10_txt).performClick();
        // Null means neither tap started an activity.
        assertNull(Ui.nextStarted());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void itineraryShowsRouteTeamGuideInsuranceScheduleTourists() throws Exception {
        GuideInfoActivity info = openGuideInfo(openGuideCheck(), "D-1101-001234");
        Ui.click(info, "执业信息");
        GuideOutingActivity outing = Ui.follow(GuideOutingActivity.class);
        Ui.waitUntil("the itinerary", () -> Ui.texts(outing).contains("线路名称 北京-长城-故宫五日游"));
        assertTrue(Ui.texts(outing).containsAll(Arrays.asList("旅行社预约团", " 非自由执业导游",
                "团队编号", "T202612001", "游客人数", "3", "儿童数", "1", "上海", "2026-12-12", "09:00",
                "2026-12-16", "17:30", "北京中旅国际旅行社有限公司", "全国旅游监管服务平台", "张伟", "全陪",
                "D-1101-001234", "13910001000", "中国人民财产保险股份有限公司", "PICC2026121200071", "400000元",
                "行程信息", "第1天 北京", "天安门广场\n故宫博物院\n", "第2天 延庆", "八达岭长城\n",
                "游客信息", "周明", "男", "42", "13700001001", "****1234", "周子涵", "9", "****0027")));
        // The last dialog shown must be closed once the itinerary is in.
        assertFalse(loading());
    }

    @Test
    public void itineraryBranches() throws Exception {
        GuideInfoActivity info = openGuideInfo(openGuideCheck(), "D-1101-001567");
        Ui.click(info, "执业信息");
        GuideOutingActivity none = Ui.follow(GuideOutingActivity.class);
        // A guide with no current itinerary gets the empty text and a closed loading dialog.
        Ui.waitUntil("no itinerary", () -> Ui.texts(none).contains("暂无当前执业信息"));
        assertFalse(loading());

        // From here on, requests are answered as expired, so the screen opened next ends on the
        // expiry toast and the login screen.
        Ui.server().expireSessions();
        Ui.click(info, "执业信息");
        Ui.follow(GuideOutingActivity.class);
        Ui.waitUntil("the login", () -> EXPIRED.equals(ShadowToast.getTextOfLatestToast()));
        Ui.follow(LoginActivity.class);
    }

    @Test
    public void rewardAndPunishmentTabsAndDetail() throws Exception {
        GuideInfoActivity info = openGuideInfo(openGuideCheck(), "D-1101-001345");
        Ui.click(info, "查看");
        ActivityController<ScoreActivity> opened;
        // a tab tapped before the records come does nothing (the server answers no request while
        // it is held)
        synchronized (Ui.server()) {
            // The screen is opened and tapped while the server is held, so its request is still
            // unanswered.
            opened = Ui.open(ScoreActivity.class);
            Ui.click(opened.get(), "惩罚记录");
        }
        // The block has released the server here, so the held request now gets its answer.
        ScoreActivity score = opened.get();
        Ui.waitUntil("the rewards", () -> Ui.texts(score).contains("通报表扬"));
        // The full text list shows only reward rows: the punishment tab tapped before the answer
        // left the reward tab selected.
        assertEquals(Arrays.asList("奖惩记录", "奖励记录", "惩罚记录", "2026-05-20 获得奖励", "通报表扬"), Ui.texts(score));

        Ui.click(score, "惩罚记录");
        assertEquals(Arrays.asList("奖惩记录", "奖励记录", "惩罚记录", "2026-08-10  擅自变更旅游行程", "罚款2000元",
                "2025-11-09  未佩戴导游证", "警告"), Ui.texts(score));
        // Row 0 is the first punishment, whose details are checked next.
        tapRow(score.findViewById(R.id.punishment_list), 0);
        RPdetailActivity detail = Ui.follow(RPdetailActivity.class);
        assertTrue(Ui.texts(detail).containsAll(Arrays.asList("2026-08-03", "2026-08-10", "北京市文化和旅游局执法总队",
                "擅自变更旅游行程", "罚款2000元", "未经旅游者同意增加购物场所")));

        Ui.click(score, "奖励记录");
        assertTrue(Ui.texts(score).contains("通报表扬"));

        // turned, the screen is made again and asks again; the answer replaces the restored tabs
        opened.recreate();
        Ui.waitUntil("the rewards again", () -> Ui.texts(opened.get()).contains("通报表扬"));
        assertEquals(Arrays.asList("奖惩记录", "奖励记录", "惩罚记录", "2026-05-20 获得奖励", "通报表扬"),
                Ui.texts(opened.get()));

        // turned on the punishment tab, the restored tab shows the records while the answer is on
        // its way
        Ui.click(opened.get(), "惩罚记录");
        synchronized (Ui.server()) {
            opened.recreate();
            // Checked while the server is still held, so these texts come from the restored tab
            // and not from a new answer.
            assertTrue(Ui.texts(opened.get()).contains("罚款2000元"));
        }
        Ui.waitUntil("the answer", () -> Ui.texts(opened.get()).contains("通报表扬"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void scanRecordsPageByPullAndOpenTheGuide() throws Exception {
        // a QR hit of today, kept as guide/search keeps it
        JsonObject hit = new JsonObject();
        hit.addProperty("user", Ui.PHONE);
        hit.addProperty("guide_id", 9);
        // The hit has four fractional digits. local below parses only to minutes, so its seconds
        // print as 00, matching the :00 here.
        hit.addProperty("created_at", "2026-12-14T03:20:00.0000");
        Ui.server().state().getAsJsonArray("scanRecords").add(hit);
        SaomaRecordActivity records = openScanRecords();
        StretchableListView list = records.findViewById(R.id.saoma_record_list);
        // The adapter must exist before its count is read; the first page gives 12 items and the
        // second adds 3, for 15.
        Ui.waitUntil("the first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 12);
        // Child 1 shows the hit added above: name, local time and place.
        assertEquals(Arrays.asList("王娜", local("2026-12-14T03:20", "yyyy-MM-dd HH:mm:ss"), "颐和园"),
                Ui.texts(list.getChildAt(1)));
        assertEquals("李芳", Ui.texts(list.getChildAt(2)).get(0));

        pull(list, -300);
        Ui.waitUntil("the second page", () -> list.getAdapter().getCount() == 15);
        assertEquals("杨强", Ui.texts(list.getChildAt(13)).get(0));
        pull(list, -300);
        assertEquals("数据已经到底了", ShadowToast.getTextOfLatestToast());
        // Two scan_record posts: the third pull up only showed the end toast and sent nothing.
        assertEquals(2, Ui.server().requests().stream().filter("POST guide/scan_record"::equals).count());

        pull(list, 300);
        Ui.waitUntil("the first page again", () -> list.getAdapter().getCount() == 12);
        // a failed load-more asks the same page again
        JsonElement seed = Ui.server().state().remove("seedScanRecords");
        pull(list, -300);
        Ui.waitUntil("the failure", () -> "服务器开小差啦".equals(ShadowToast.getTextOfLatestToast()));
        Ui.server().state().add("seedScanRecords", seed);
        pull(list, -300);
        Ui.waitUntil("the second page again", () -> list.getAdapter().getCount() == 15);
        // Row 1 is the hit added at the start, so the opened result carries guide_id 9.
        tapRow(list, 1);
        Intent result = Ui.nextStarted();
        // The guide opens in the search result screen, not straight in the details.
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(9, result.getLongExtra("guide_id", 0));
        assertEquals("D-1101-001456", result.getStringExtra("guide_card"));
    }

    @Test
    public void scanRecordsEmptyAndExpired() {
        Ui.server().state().add("seedScanRecords", new JsonArray());
        SaomaRecordActivity records = openScanRecords();
        // Waiting for both the request and a closed dialog makes sure the empty text comes from
        // the answer.
        Ui.waitUntil("the answer", () -> Ui.server().requests().contains("POST guide/scan_record") && !loading());
        assertTrue(Ui.texts(records).contains("您还没有扫描记录哦"));

        Ui.server().expireSessions();
        // Pull down to refresh with the session expired.
        pull(records.findViewById(R.id.saoma_record_list), 300);
        Ui.waitUntil("the login", () -> EXPIRED.equals(ShadowToast.getTextOfLatestToast()));
        Ui.follow(LoginActivity.class);
    }

    @Test
    public void otherPlaceRangesAndPaging() throws Exception {
        OtherPlaceActivity other = openOtherPlace();
        RecyclerView rows = other.findViewById(R.id.rw);
        // yesterday and today
        Ui.waitUntil("the records", () -> Ui.texts(other).contains("4人"));
        assertEquals(Arrays.asList("赵磊", "王娜", "陈静", "张伟"), names(rows, 4));
        assertTrue(Ui.texts(Ui.row(rows, 1)).containsAll(Arrays.asList("王娜", "昨日")));

        // from twenty days ago to now, page by page; again after a new range and after a search
        Calendar start = Calendar.getInstance();
        // The range starts twenty days before now; pickRange sets its time to 00:00.
        start.add(Calendar.DATE, -20);
        for (int round = 0; round < 3; round++) {
            // Rounds 0 and 1 pick the range; round 2 instead runs a search with an empty word,
            // which shows as 搜索: alone.
            if (round < 2) {
                pickRange(other, start);
            } else {
                ActivityController<SearchGuideActivity> search = openSearch(other);
                Ui.click(search.get(), "搜索");
                Ui.returnTo(other, search);
                assertEquals("搜索:", text(other, R.id.tv_string));
            }
            if (round == 0) {
                // The adapter counts one item more than there are records: 10 records make 11
                // items, 15 make 16, and 4 make 5.
                Ui.waitUntil("the first page", () -> rows.getAdapter().getItemCount() == 10 + 1);
                assertEquals("15人", text(other, R.id.tv_count));
            }
            // scrolled to the end (rounds 1 and 2 are still there): the next page comes
            Ui.row(rows, 10);
            // Two history/list posts per round on top of the first load: round 0 expects 3, round
            // 1 expects 5 and round 2 expects 7.
            long asked = 3 + 2 * round;
            Ui.waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 15 + 1
                    && Ui.server().requests().stream().filter("POST history/list"::equals).count() == asked);
        }
        // Locale.ROOT keeps the digits ASCII; the label must start with the picked day at 00:00
        // followed by a tilde.
        String range = new SimpleDateFormat("yyyy-MM-dd 00:00~", Locale.ROOT).format(start.getTime());
        assertTrue(text(other, R.id.tv_someday).startsWith(range));
        // Items 13 and 14 are the last two of the fifteen records.
        assertEquals(Arrays.asList("杨强", "李芳"), names(rows, 15).subList(13, 15));
        Ui.row(rows, 15);
        // Reaching item 15, the one beyond the records, gives the end toast.
        Ui.waitUntil("the end", () -> "无更多数据".equals(ShadowToast.getTextOfLatestToast()));

        Ui.click(other, "昨日至今");
        Ui.waitUntil("yesterday and today again", () -> Ui.texts(other).contains("4人"));
        // Back on yesterday and today, the four records make five items again.
        assertEquals(4 + 1, rows.getAdapter().getItemCount());
    }

    @Test
    public void otherPlaceSearchByNameWithHistory() throws Exception {
        OtherPlaceActivity other = openOtherPlace();
        Ui.waitUntil("the records", () -> Ui.texts(other).contains("4人"));
        ActivityController<SearchGuideActivity> search = openSearch(other);
        ((TextView) search.get().findViewById(R.id.et_search)).setText("张伟");
        Ui.click(search.get(), "搜索");
        Ui.returnTo(other, search);
        // Both texts are compared as one list, so a failure shows them side by side.
        assertEquals(Arrays.asList("搜索:张伟", "1人"), Arrays.asList(text(other, R.id.tv_string), text(other, R.id.tv_count)));
        assertEquals(Arrays.asList("张伟"), names(other.findViewById(R.id.rw), 1));

        // the word is kept: a tap on it searches again
        search = openSearch(other);
        // The search word from before is listed again in a new search screen.
        assertTrue(Ui.texts(search.get()).contains("张伟"));
        Ui.click(search.get(), "张伟");
        Ui.returnTo(other, search);
        assertEquals("搜索:张伟", text(other, R.id.tv_string));

        search = openSearch(other);
        Ui.click(search.get(), "删除");
        assertTrue(Ui.dialogTexts().contains("是否删除历史搜索?"));
        // Deletion waits for the dialog's 删除 to be confirmed.
        Ui.clickDialog("删除");
        assertFalse(Ui.texts(search.get()).contains("张伟"));
        search.get().finish();
        // A freshly opened search screen also lacks the word, so the deletion reached beyond the
        // one activity.
        assertFalse(Ui.texts(openSearch(other).get()).contains("张伟"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void otherPlaceRecordDetailTeamAndViolations() throws Exception {
        OtherPlaceActivity other = openOtherPlace();
        RecyclerView rows = other.findViewById(R.id.rw);
        Ui.waitUntil("the records", () -> Ui.texts(other).contains("4人"));
        Ui.row(rows, 3).performClick();
        ActivityController<OpenAppGuideDetailActivity> opened = Ui.open(OpenAppGuideDetailActivity.class);
        OpenAppGuideDetailActivity detail = opened.get();
        Ui.waitUntil("the itinerary", () -> Ui.texts(detail).contains("线路名称 天津-海河-五大道二日游"));
        assertTrue(Ui.texts(detail).containsAll(Arrays.asList("详细信息", "团队行程", "违规记录", "--", "地陪")));
        Ui.click(detail, "违规记录");
        Ui.waitUntil("the violations", () -> Ui.texts(detail).contains("暂扣导游证"));
        // Switching to the violations tab hides the team tab's texts.
        assertFalse(Ui.texts(detail).contains("地陪"));
        tapRow(detail.findViewById(R.id.low_list), 0);
        assertTrue(Ui.texts(Ui.follow(RPdetailActivity.class)).contains("诱导游客购物"));

        // turned, the screen keeps its two tabs, each for this guide and itinerary
        opened.recreate();
        OpenAppGuideDetailActivity turned = opened.get();
        Ui.waitUntil("the itinerary again", () -> Ui.texts(turned).contains("线路名称 天津-海河-五大道二日游"));
        // Only two fragments sit in fragment_content after recreation, so recreation did not add a
        // second pair.
        assertEquals(2, turned.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == R.id.fragment_content).count());
        Ui.click(turned, "违规记录");
        Ui.waitUntil("the violations again", () -> Ui.texts(turned).contains("暂扣导游证"));

        // a record whose itinerary the server no longer has, of a guide without violations
        Ui.row(rows, 2).performClick();
        OpenAppGuideDetailActivity gone = Ui.follow(OpenAppGuideDetailActivity.class);
        // TeamFragment turns the missing itinerary into 暂无行程信息, and LowFragment turns an empty
        // list into 暂无违规记录.
        Ui.waitUntil("no itinerary", () -> Ui.texts(gone).contains("暂无行程信息"));
        Ui.click(gone, "违规记录");
        Ui.waitUntil("no violations", () -> Ui.texts(gone).contains("暂无违规记录"));
    }

    @Test
    public void otherPlaceServerErrorClosesTheLoading() throws Exception {
        // Without this key the other-place answer is an error, shown as the toast below.
        Ui.server().state().remove("otherPlaceRecords");
        OtherPlaceActivity other = openOtherPlace();
        Ui.waitUntil("the answer", () -> "服务器开小差啦".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading());

        ActivityController<SearchGuideActivity> search = openSearch(other);
        // Cleared so the wait below sees a new toast and not the earlier one with the same text.
        ShadowToast.reset();
        ((TextView) search.get().findViewById(R.id.et_search)).setText("张伟");
        Ui.click(search.get(), "搜索");
        Ui.waitUntil("the answer", () -> "服务器开小差啦".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading());
        // A failed search leaves the search screen open.
        assertFalse(search.get().isFinishing());
    }

    @Test
    public void thisPlaceRecordsSearchByGuideOrRoute() throws Exception {
        GuideCheckActivity check = openGuideCheck();
        openWorkRecord(check, "本地记录");
        ThisPlaceActivity here = Ui.follow(ThisPlaceActivity.class);
        // 1人 is the count label once the records are in.
        Ui.waitUntil("the records", () -> Ui.texts(here).contains("1人"));
        assertTrue(Ui.texts(here).containsAll(Arrays.asList("张伟", "北京-长城-故宫五日游")));
        for (String word : new String[]{"长城", "李芳"}) {
            Ui.click(here, "导游名/行程");
            ActivityController<SearchGuideActivity> search = Ui.open(SearchGuideActivity.class);
            assertEquals("导游名/行程", ((TextView) search.get().findViewById(R.id.et_search)).getHint().toString());
            ((TextView) search.get().findViewById(R.id.et_search)).setText(word);
            Ui.click(search.get(), "搜索");
            Ui.returnTo(here, search);
            // 长城 matches one record and the other word matches none.
            assertEquals(Arrays.asList("搜索:" + word, word.equals("长城") ? "1人" : "0人"),
                    Arrays.asList(text(here, R.id.tv_string), text(here, R.id.tv_count)));
        }
    }

    @Test
    public void inspectionPageCarriesTheSessionAndUploadsPhotos() throws Exception {
        GuideManageWebActivity page = openInspection("D-1101-001345");
        WebView web = page.findViewById(R.id.web);
        // The page URL is the web host plus the inspect path, with the guide card as guide_id.
        assertEquals(UrlInterface.getHostWebUrlT() + "/h5/guide_inspect?guide_id=D-1101-001345",
                shadowOf(web).getLastLoadedUrl());
        // Checked first so the cookie check below cannot pass on an empty id.
        assertFalse(UserUtil.getSessionId().isEmpty());
        assertEquals("inspectsessionid=" + UserUtil.getSessionId(),
                CookieManager.getInstance().getCookie(UrlInterface.getHostWebUrlTC()));

        List<File> photos = Arrays.asList(Photos.make("a", "b", "c"));
        // A one-slot array lets the lambda store the chosen URIs; a local variable would have to
        // be effectively final.
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> input = value -> chosen[0] = value;
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, input, null));
        // Storage is asked first, then camera, each answered through answerPermission.
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                answerPermission(true));
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), answerPermission(true));
        ActivityController<ImagePickActivity> picker = Ui.open(ImagePickActivity.class);
        // At most 20 photos may be picked.
        assertEquals(20, picker.getIntent().getIntExtra("MaxNumber", 0));
        GridView grid = Ui.views(picker.get().getWindow().getDecorView(), GridView.class).get(0);
        // the first cell is the camera
        grid.performItemClick(null, 1, 1);
        // Grid positions 1 and 3 are the first and third photo, because position 0 is the camera;
        // so URIs 0 and 2 come back.
        grid.performItemClick(null, 3, 3);
        Ui.click(picker.get(), "完成");
        Ui.returnTo(page, picker);
        // Only the two picked files come back, in the order of their positions.
        assertEquals(Arrays.asList(Photos.uri(0), Photos.uri(2)), Arrays.asList(chosen[0]));

        // the picker left without a choice completes the page's chooser with nothing
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, input, null));
        picker = Ui.open(ImagePickActivity.class);
        picker.get().onBackPressed();
        Ui.returnTo(page, picker);
        assertNull(chosen[0]);
        photos.forEach(File::delete);
    }

    @Test
    public void inspectionPhotosWithoutStoragePermission() throws Exception {
        GuideManageWebActivity page = openInspection("D-1101-001345");
        WebView web = page.findViewById(R.id.web);
        boolean[] answered = new boolean[1];
        // The flag turns true only if the chooser is completed with null.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> answered[0] = value == null, null);
        answerPermission(false);
        assertEquals(Arrays.asList("提示", "为保证app 正常运行,请允许访问手机信息权限", "确定"), Ui.dialogTexts());
        Ui.clickDialog("确定");
        // The callback got null, so the page's chooser is not left waiting.
        assertTrue(answered[0]);
        // Confirming the dialog opens the app's system settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Ui.nextStarted().getAction());
    }

    @Test
    public void qrScanFromTheInspectionPage() throws Exception {
        // Granted up front so the scan needs no permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GuideManageWebActivity page = openInspection("D-1101-001345");
        JavaScriptinterface bridge = (JavaScriptinterface) shadowOf((WebView) page.findViewById(R.id.web))
                .getJavascriptInterface("Android");
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // With no active network, the bridge refuses to start the scanner.
        shadowOf(network).setActiveNetworkInfo(null);
        fromPageScript(bridge::scanQr);
        // Runs whatever the bridge call posted to the main looper before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
        assertNull(Ui.nextStarted());

        // The earlier network info is put back so the second call goes on to the scanner.
        shadowOf(network).setActiveNetworkInfo(connected);
        fromPageScript(bridge::scanQr);
        MipcaActivityCapture scan = Ui.follow(MipcaActivityCapture.class);
        assertEquals(2, scan.getIntent().getIntExtra("type", 0));
        Ui.showCode((Camera) Ui.field(Ui.field(scan, "mScanner"), "mCamera"), "guide:3c9b7e1f05a2d684");
        GuideManageWebActivity next = Ui.waitAndFollow(GuideManageWebActivity.class);
        assertEquals(UrlInterface.getHostWebUrlT() + "/h5/guide_inspect?guide_id=D-1101-001456",
                shadowOf((WebView) next.findViewById(R.id.web)).getLastLoadedUrl());
        // CLEAR_TOP must be set on the intent that opened the next page.
        assertTrue((next.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The new record holds guide_id 9, the same id the scan-records test ties to this card.
        assertEquals(9, Ui.server().state().getAsJsonArray("scanRecords").get(0).getAsJsonObject().get("guide_id").getAsInt());
    }

    // ---- the way there ----

    /** Calls the bridge the way a WebView does: on a thread of its own, without a Looper. */
    private static void fromPageScript(Runnable call) throws Exception {
        // The script thread's failure is carried out in this slot, since an exception there would
        // not fail the test.
        Throwable[] thrown = new Throwable[1];
        Thread script = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        script.start();
        // join waits for the call to end, so the caller sees its effects in order.
        script.join();
        // Any throwable, assertion errors included, is rethrown here wrapped, with the original
        // kept as the cause.
        if (thrown[0] != null) {
            throw new AssertionError("the bridge threw on the page's thread", thrown[0]);
        }
    }

    private static GuideCheckActivity openGuideCheck() {
        CenterActivity home = Ui.login();
        // The home screen fills its tiles after login, so the wait comes before the click.
        Ui.waitUntil("the home tiles", () -> Ui.texts(home).contains("导游检查"));
        Ui.click(home, "导游检查");
        return Ui.follow(GuideCheckActivity.class);
    }

    /** Searches the guide by guide card (the default way) and opens 导游详情 of the result. */
    private static GuideInfoActivity openGuideInfo(GuideCheckActivity check, String card) {
        SearchResultActivity result = searchCard(check, card);
        Ui.click(result, "导游详情");
        GuideInfoActivity info = Ui.follow(GuideInfoActivity.class);
        // Done once the guide card itself appears among the texts.
        Ui.waitUntil("the details", () -> Ui.texts(info).contains(card));
        return info;
    }

    private static SearchResultActivity searchCard(GuideCheckActivity check, String card) {
        TextView content = check.findViewById(R.id.et_content);
        content.setText(card);
        Ui.click((View) content.getParent(), "查询");
        SearchResultActivity result = Ui.waitAndFollow(SearchResultActivity.class);
        Ui.waitUntil("the guide", () -> Ui.texts(result).size() > 4);
        return result;
    }

    private static GuideManageWebActivity openInspection(String card) {
        // Inspection is opened from the search result, not from the details.
        Ui.click(searchCard(openGuideCheck(), card), "执法检查");
        return Ui.follow(GuideManageWebActivity.class);
    }

    private static void openWorkRecord(GuideCheckActivity check, String row) {
        Ui.click(check, "工作记录");
        // The first click opens the work-record choice; the second picks one of its rows by text.
        Ui.click(check, row);
    }

    private static SaomaRecordActivity openScanRecords() {
        openWorkRecord(openGuideCheck(), "扫码记录");
        return Ui.follow(SaomaRecordActivity.class);
    }

    private static OtherPlaceActivity openOtherPlace() {
        openWorkRecord(openGuideCheck(), "异地记录");
        return Ui.follow(OtherPlaceActivity.class);
    }

    private static ActivityController<SearchGuideActivity> openSearch(OtherPlaceActivity other) {
        Ui.click(other, "搜索导游");
        ActivityController<SearchGuideActivity> search = Ui.open(SearchGuideActivity.class);
        assertEquals(2, search.getIntent().getIntExtra("type", 0));
        return search;
    }

    // ---- acting on the screens ----

    /** The permission screen of AndPermission (first asked whether to explain, then asking): the user's answer. */
    private static List<String> answerPermission(boolean grant) {
        Intent explain = Ui.nextStarted();
        // a device starts only the screens its manifest declares
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(explain, 0));
        // Robolectric does not launch started activities, so the explaining screen is built here
        // from the intent.
        Robolectric.buildActivity(PermissionActivity.class, explain).setup();
        PermissionActivity ask = Ui.follow(PermissionActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        // One result per requested permission, all granted or all denied.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting on the application as well lets later permission checks see the grant, not only
        // this callback.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        return Arrays.asList(request.requestedPermissions);
    }

    private static void tapRow(ListView list, int position) {
        // The view at child index position matches the row only while the list shows its top;
        // position doubles as the id.
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the list by dy at its end (dy < 0: pull up for more) or its top (dy > 0: pull down to refresh). */
    private static void pull(ListView list, int dy) {
        // Selecting the first or last row puts the drag at the matching end.
        list.setSelection(dy > 0 ? 0 : list.getCount() - 1);
        Ui.drag(list, dy);
    }

    private static List<String> names(RecyclerView list, int count) {
        List<String> out = new ArrayList<>();
        // Reads the guide_name text of rows 0 to count − 1.
        for (int i = 0; i < count; i++) out.add(((TextView) Ui.row(list, i).findViewById(R.id.guide_name)).getText().toString());
        return out;
    }

    /** Picks the range from this day's start to now with the two date-time pickers. */
    private static void pickRange(OtherPlaceActivity other, Calendar start) {
        // the button shows "选择时间段", later the range picked
        Ui.click(other, text(other, R.id.tv_someday));
        // Calendar.MONTH counts from 0, so 1 is added. The wheels take year, month, day, hour and
        // minute in that order, here ending at 00:00.
        pick("开始时间", start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH), 0, 0);
        // The end time is left as the picker shows it.
        Ui.clickDialog("选择结束时间");
        assertEquals("结束时间", Ui.dialogTexts().get(0));
        Ui.clickDialog("确定");
    }

    /** Turns the wheels of the date-time picker shown last, as the user does, one after another. */
    private static void pick(String title, int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title check makes sure the wheels belong to the intended dialog.
        assertEquals(title, Ui.dialogTexts().get(0));
        List<NumberPicker> wheels = Ui.views(dialog.getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = wheels.get(i);
            // setValue does not call the change listener, so the listener is called here with the
            // old and new value.
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
        }
    }

    /** Whether the dialog shown last (a loading dialog, say) is still open. */
    private static boolean loading() {
        // Only the latest dialog counts; with none shown this is false.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // ---- data ----

    private static JsonObject guide(int id) {
        // Linear search by the numeric id field; a missing guide fails the test.
        for (JsonElement e : Ui.server().state().getAsJsonArray("guides")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no guide " + id);
    }

    /** A UTC time (yyyy-MM-ddTHH:mm) as the phone shows it. */
    private static String local(String utc, String pattern) throws Exception {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ROOT);
        in.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Parsed as UTC and printed in the default zone: 06:11 UTC prints as 14:11 where the
        // default zone is eight hours ahead.
        return new SimpleDateFormat(pattern, Locale.ROOT).format(in.parse(utc));
    }
}
