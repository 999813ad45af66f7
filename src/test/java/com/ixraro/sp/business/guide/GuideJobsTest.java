/*
 * Drives the guide-check screen through Robolectric: a search tab with typed search, QR scan and
 * nearby guides, and a work-record tab. Each test logs in and opens the screen with
 * openGuideCheck. Search picks a type from a popup; scan feeds frames to the camera the scan
 * sub-page opened; nearby runs after Ui.locate and reads the adapter and map markers. Error paths
 * are reached by editing Ui.server() state or expiring sessions, and permission denials are fed to
 * onRequestPermissionsResult by hand.
 */
package com.ixraro.sp.business.guide;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixraro.sp.AppTestRunner;
import com.ixraro.sp.R;
import com.ixraro.sp.Ui;
import com.ixraro.sp.activity.GuideInfoActivity;
import com.ixraro.sp.activity.GuideManageWebActivity;
import com.ixraro.sp.activity.MarketWebActivity;
import com.ixraro.sp.activity.OtherPlaceActivity;
import com.ixraro.sp.activity.SaomaRecordActivity;
import com.ixraro.sp.activity.SearchResultActivity;
import com.ixraro.sp.activity.ThisPlaceActivity;
import com.ixraro.sp.business.guide.adapter.GuideSearchNearAdapter;
import com.ixraro.sp.business.guide.view.GuideCheckActivity;
import com.ixraro.sp.business.guide.vm.GuideWorkRecordViewModel;
import com.ixraro.sp.business.main.view.CenterActivity;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.entityy.NearGuideData;
import com.ixraro.sp.https.UrlInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guide-check jobs (home tile 导游检查) driven through their screens against the stand-in server. */
@RunWith(AppTestRunner.class)
public class GuideJobsTest {
    /**
     * Shown when the session has expired; after it the app returns to LoginActivity.
     */
    private static final String RELOGIN = "未登录或登录已失效，请重新登录";

    @Test
    public void searchByMobileOpensTheGuide() {
        GuideCheckActivity check = openGuideCheck();
        // The search tab as first shown, with the card-number type preselected. 查询 appears twice,
        // which is why search() looks for the button beside the input.
        assertEquals(Arrays.asList("导游检查", "导游查询", "工作记录", "根据导游证号查询导游", "查询", "查询", "扫码", "附近"),
                Ui.texts(check));
        // search switches to the mobile-number type through the popup before typing.
        search(check, "根据手机号查询导游", "13910001001");
        SearchResultActivity result = Ui.waitAndFollow(SearchResultActivity.class);
        Ui.waitUntil("the guide", () -> Ui.texts(result).contains("李芳"));
        assertTrue(Ui.texts(result).containsAll(Arrays.asList("导游证号：D-1101-001345", "上海春秋旅行社")));

        Ui.click(result, "导游详情");
        GuideInfoActivity info = Ui.follow(GuideInfoActivity.class);
        Ui.waitUntil("the details", () -> Ui.texts(info).contains("110105198102151231"));
        assertTrue(Ui.texts(info).containsAll(Arrays.asList("李芳", "女", "13910001001(拨打电话)", "D-1101-001345",
                "北京市文化和旅游局", "短期合同", "2027-06-30", "英语")));

        // 执法检查 opens a web page whose URL carries the guide's card number.
        Ui.click(result, "执法检查");
        GuideManageWebActivity inspect = Ui.follow(GuideManageWebActivity.class);
        // The URL is the host web URL from getHostWebUrlT plus the inspect path and guide_id.
        assertEquals(UrlInterface.getHostWebUrlT() + "/h5/guide_inspect?guide_id=D-1101-001345",
                shadowOf((WebView) inspect.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void searchBranches() {
        GuideCheckActivity check = openGuideCheck();
        // Empty input is refused in the app, before any request is sent.
        search(check, "根据导游证号查询导游", "");
        assertEquals(Arrays.asList("请输入查询内容"), Ui.dialogTexts());
        assertFalse(Ui.server().requests().contains("POST guide/search"));
        dismissDialog();

        search(check, "根据身份证号查询导游", "110105198102151299");
        Ui.waitUntil("the answer", () -> Ui.dialogTexts().contains("未查询到导游"));
        // No result starts no screen.
        assertNull(Ui.nextStarted());
        dismissDialog();

        // With sessions expired, the next search is answered with RELOGIN; once the dialog closes,
        // LoginActivity is started.
        Ui.server().expireSessions();
        search(check, "根据导游证号查询导游", "D-1101-001345");
        Ui.waitUntil("the answer", () -> Ui.dialogTexts().contains(RELOGIN));
        assertNull(Ui.nextStarted());
        dismissDialog();
        Ui.follow(LoginActivity.class);
    }

    @Test
    public void scanQrCode() throws Exception {
        // Granted first, so tapping 扫码 opens the camera without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GuideCheckActivity check = openGuideCheck();
        Ui.click(check, "扫码");
        Camera camera = camera(check);
        Ui.showCode(camera, "guide:3c9b7e1f05a2d684");
        SearchResultActivity result = Ui.waitAndFollow(SearchResultActivity.class);
        Ui.waitUntil("the guide", () -> Ui.texts(result).contains("王娜"));
        // Each successful scan is recorded on the server with the guide's numeric id and the
        // logged-in user's phone.
        JsonObject record = Ui.server().state().getAsJsonArray("scanRecords").get(0).getAsJsonObject();
        assertEquals(9, record.get("guide_id").getAsInt());
        assertEquals(Ui.PHONE, record.get("user").getAsString());
    }

    @Test
    public void scanBranches() throws Exception {
        GuideCheckActivity check = openGuideCheck();
        Ui.click(check, "扫码");
        // Without the permission, the tap asks for the camera only; the denial is fed back by
        // hand.
        ShadowActivity.PermissionsRequest request = shadowOf(check).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
        check.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denial shows a dialog with a title, the camera reason, cancel and a settings button.
        assertEquals(Arrays.asList("权限申请", check.getString(R.string.permission_camera), "取消", "去设置"),
                Ui.dialogTexts());
        tapDialog("去设置");
        // Settings opens this app's details page; the loop drains any other started intents so
        // later nextStarted checks see only new ones.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Ui.nextStarted().getAction());
        while (Ui.nextStarted() != null) ;

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Ui.click(check, "扫码");
        Camera camera = camera(check);
        // a frame without a code: the next frame is taken
        Ui.showCode(camera, null);
        // A code that is not a guide code shows 二维码错误 and opens nothing.
        Ui.showCode(camera, "https://www.example.com/");
        Ui.waitUntil("the answer", () -> Ui.dialogTexts().contains("二维码错误"));
        assertNull(Ui.nextStarted());
        dismissDialog();
        Ui.showCode(camera, "guide:6f1d2a9c4b7e0835");
        SearchResultActivity result = Ui.waitAndFollow(SearchResultActivity.class);
        Ui.waitUntil("the guide", () -> Ui.texts(result).contains("张伟"));
    }

    @Test
    public void nearbyGuidesNearestFirst() {
        grantNearPermissions();
        GuideCheckActivity check = openGuideCheck();
        Ui.click(check, "附近");
        // The nearby page loads after Ui.locate; the adapter fills once the nearby request is
        // answered.
        Ui.locate("POST guide/near");
        RecyclerView list = check.findViewById(R.id.recyclerView);
        Ui.waitUntil("the guides nearby", () -> list.getAdapter().getItemCount() > 0);
        // within 1000 m of the fix, nearest first; 赵磊 and 黄洋 are farther away
        assertEquals(Arrays.asList("刘敏", "王娜", "陈静", "李芳", "杨强", "张伟"), names(list));
        // A row reads name, distance in metres, card number, and the tour or a placeholder when
        // there is none.
        assertEquals(Arrays.asList("刘敏", "349米", "导游证号：D-1101-001567", "暂无带团信息"), Ui.texts(list.getChildAt(0)));
        // A guide on a tour shows the tour name as the row's fourth text.
        assertEquals("西安-兵马俑三日游", Ui.texts(list.getChildAt(1)).get(3));
        List<Marker> markers = ((MapView) check.findViewById(R.id.mapView)).getMap().getMapScreenMarkers();
        // One marker per listed guide, in list order.
        assertEquals(6, markers.size());
        assertEquals(39.917, markers.get(1).getPosition().latitude, 1e-9);

        list.getChildAt(1).performClick();
        // Tapping a row starts the guide info with the guide's id as a long extra; a marker tap
        // opens the info of the matching guide too.
        assertEquals(9, Ui.follow(GuideInfoActivity.class).getIntent().getLongExtra("guide_id", 0));
        ((MapView) check.findViewById(R.id.mapView)).getMap().clickMarker(markers.get(3));
        GuideInfoActivity info = Ui.follow(GuideInfoActivity.class);
        Ui.waitUntil("the details", () -> Ui.texts(info).contains("李芳"));
    }

    @Test
    public void nearbyBranches() {
        GuideCheckActivity check = openGuideCheck();
        Ui.click(check, "附近");
        ShadowActivity.PermissionsRequest request = shadowOf(check).getLastRequestedPermission();
        // Every requested permission is denied, whatever the number requested.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        check.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertEquals(Arrays.asList("权限申请", check.getString(R.string.permission_location), "取消", "去设置"),
                Ui.dialogTexts());
        tapDialog("取消");
        // After cancelling, the nearby sub-page is never created.
        assertNull(subPage(check, "tag_search_near"));

        grantNearPermissions();
        Ui.click(check, "附近");
        Ui.locate("POST guide/near");
        RecyclerView list = check.findViewById(R.id.recyclerView);
        Ui.waitUntil("the guides nearby", () -> list.getAdapter().getItemCount() == 6);
        // the guides have left for Shanghai; the user locates again: no guide nearby
        for (JsonElement guide : Ui.server().state().getAsJsonArray("guides")) {
            guide.getAsJsonObject().addProperty("lat", 31.23);
            guide.getAsJsonObject().addProperty("lon", 121.47);
        }
        // The locate button searches again; the list and the map must both empty.
        check.findViewById(R.id.fab_location).performClick();
        Ui.locate("POST guide/near");
        Ui.waitUntil("the empty list", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, ((MapView) check.findViewById(R.id.mapView)).getMap().getMapScreenMarkers().size());
    }

    @Test
    public void workRecordRowsOpenTheirScreens() {
        GuideCheckActivity check = openGuideCheck();
        Ui.click(check, "工作记录");
        Ui.waitUntil("the rows", () -> Ui.texts(check).contains("本地记录"));
        // Work records show four rows when the user has history permission.
        assertEquals(Arrays.asList("导游检查", "导游查询", "工作记录", "扫码记录", "执法记录", "本地记录", "异地记录"),
                Ui.texts(check));
        Ui.click(check, "扫码记录");
        // Each row starts its own screen; only the component is checked, except for the web row's
        // URL extra.
        assertEquals(SaomaRecordActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        Ui.click(check, "执法记录");
        Intent web = Ui.nextStarted();
        assertEquals(MarketWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(UrlInterface.H5_INSPECT_QUERY, web.getStringExtra("url"));
        Ui.click(check, "本地记录");
        assertEquals(ThisPlaceActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        Ui.click(check, "异地记录");
        assertEquals(OtherPlaceActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());

        Ui.click(check, "导游查询");
        // Switching back to the search tab shows the search controls again.
        assertTrue(Ui.texts(check).contains("根据导游证号查询导游"));
    }

    @Test
    public void workRecordsWithoutHistoryPermission() {
        // The first user in the server state loses history permission.
        Ui.server().state().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("historyList", false);
        GuideCheckActivity check = openGuideCheck();
        Ui.click(check, "工作记录");
        Fragment work = check.getSupportFragmentManager().findFragmentByTag("tag_tab_work");
        GuideWorkRecordViewModel model = ViewModelProviders.of(work).get(GuideWorkRecordViewModel.class);
        // Waits for the view model's history flag, so the rows are final before they are read.
        Ui.waitUntil("the answer", () -> model.getHaveHistory().getValue() != null);
        // Without history permission the local and other-place rows are absent, leaving two rows.
        assertEquals(Arrays.asList("导游检查", "导游查询", "工作记录", "扫码记录", "执法记录"), Ui.texts(check));
    }

    private static GuideCheckActivity openGuideCheck() {
        CenterActivity home = Ui.login();
        Ui.waitUntil("the home tiles", () -> Ui.texts(home).contains("导游检查"));
        Ui.click(home, "导游检查");
        return Ui.follow(GuideCheckActivity.class);
    }

    /** Picks the search type from the type popup, types the text and taps 查询. */
    private static void search(GuideCheckActivity check, String label, String text) {
        TextView type = check.findViewById(R.id.tv_type);
        // The popup is opened only when another type is needed; the matching item is clicked by
        // its label.
        if (!label.contentEquals(type.getText())) {
            type.performClick();
            ListView list = Ui.views(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView(), ListView.class).get(0);
            for (int i = 0; i < list.getCount(); i++) {
                if (label.equals(list.getItemAtPosition(i))) list.performItemClick(list.getChildAt(i), i, i);
            }
            assertEquals(label, type.getText().toString());
        }
        TextView content = check.findViewById(R.id.et_content);
        content.setText(text);
        // The 查询 button is looked up inside the input's parent, since the screen shows two 查询
        // texts.
        Ui.click((View) content.getParent(), "查询");
    }

    /** Lets the error dialog close by itself, as it does after two seconds. */
    private static void dismissDialog() {
        // Advances the main looper two seconds, after which no dialog may remain.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(new ArrayList<String>(), Ui.dialogTexts());
    }

    private static void tapDialog(String text) {
        Ui.clickDialog(text);
        // A tapped dialog button must close the dialog.
        assertEquals(new ArrayList<String>(), Ui.dialogTexts());
    }

    private static Fragment subPage(GuideCheckActivity check, String tag) {
        // Search sub-pages are children of the guide tab fragment, not of the activity.
        Fragment guide = check.getSupportFragmentManager().findFragmentByTag("tag_tab_guide");
        return guide.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** The camera the scan page opened. */
    private static Camera camera(GuideCheckActivity check) throws Exception {
        // Ui.field reads the scan sub-page's mScanner field, then that object's mCamera.
        Object scanner = Ui.field(subPage(check, "tag_search_scan"), "mScanner");
        return (Camera) Ui.field(scanner, "mCamera");
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Names come from the adapter data, not the views, so rows not laid out are counted as
        // well.
        for (NearGuideData guide : ((GuideSearchNearAdapter) list.getAdapter()).getDatas()) {
            names.add(guide.getGuide_user_name());
        }
        return names;
    }

    private static void grantNearPermissions() {
        // Location, storage and phone-state permissions are granted up front, so the nearby page
        // opens without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

}
