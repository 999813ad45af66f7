/*
 * Tests the synthesize feature that the home tile 综合检查 opens, driving its tabs, licence and name
 * search, the nearby map, the agency detail and the market pages under Robolectric. openSynthesize
 * logs in and waits for the search panel. search and info chain from there to the detail activity.
 * Nearby tests grant NEAR_PERMISSIONS before tapping 附近, then call Ui.locate with the nearby-list
 * request and wait for the list adapter to fill. answerPermissions feeds the current grant state
 * back into the activity, and drawnTexts captures map labels by intercepting drawText. Some tests
 * edit the server's state before opening the screen, so the screen reads the edited data.
 */
package com.ixraro.sp.business.synthesize;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixraro.sp.AppTestRunner;
import com.ixraro.sp.R;
import com.ixraro.sp.Ui;
import com.ixraro.sp.activity.MarketWebActivity;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.business.synthesize.adapter.SynthesizeTravelNearAdapter;
import com.ixraro.sp.business.synthesize.entity.SynthesizeTravelEntity;
import com.ixraro.sp.business.synthesize.view.SynthesizeActivity;
import com.ixraro.sp.business.synthesize.view.SynthesizeTravelInfoActivity;
import com.ixraro.sp.common.media.preview.ImagePreviewActivity;
import com.ixraro.sp.https.UrlInterface;
import com.ixraro.sp.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The synthesize jobs (home tile 综合检查) driven through their screens against the stand-in server. */
@RunWith(AppTestRunner.class)
public class SynthesizeJobsTest {
    /**
     * The order matters: the request is compared to this array as a whole, and copyOf(…, 4) grants
     * the first four and leaves READ_PHONE_STATE out.
     */
    private static final String[] NEAR_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * The recorded form of the licence-search request, used to prove that an empty query never
     * reaches the server.
     */
    private static final String SEARCH = "GET agency/getAgencyLicence";

    // ---- the two tabs ----

    @Test
    public void switchesTravelAndMarketTabs() {
        SynthesizeActivity synth = openSynthesize();
        // On the travel tab the search panel's texts follow the tab labels; the market tab swaps
        // them for its three buttons.
        assertEquals(Arrays.asList("综合检查", "旅行社", "市场", "根据许可证编号查询旅行社", "查询", "查询", "附近"),
                Ui.texts(synth));
        Ui.click(synth, "市场");
        assertEquals(Arrays.asList("综合检查", "旅行社", "市场", "检查模板", "检查填报", "检查查询"), Ui.texts(synth));
        // The chosen tab's label is drawn in 0xFF262626 and the other in 0xFF737373.
        assertEquals(0xFF262626, ((TextView) synth.findViewById(R.id.tv_tab_market)).getCurrentTextColor());
        assertEquals(0xFF737373, ((TextView) synth.findViewById(R.id.tv_tab_travel)).getCurrentTextColor());
        Ui.click(synth, "旅行社");
        assertTrue(Ui.texts(synth).contains("根据许可证编号查询旅行社"));
        assertFalse(Ui.texts(synth).contains("检查模板"));
    }

    // ---- search ----

    @Test
    public void findsAgencyByLicenceOrName() {
        SynthesizeActivity synth = openSynthesize();
        View search = synth.findViewById(R.id.fl_search_container);
        // An empty query only shows a prompt dialog and sends no request.
        Ui.click(search, "查询");
        assertEquals(Arrays.asList("请输入查询内容"), Ui.dialogTexts());
        assertFalse(Ui.server().requests().contains(SEARCH));

        EditText content = synth.findViewById(R.id.et_content);
        // An unknown licence gives the not-found dialog and starts no detail screen.
        content.setText("L-BJ-09999");
        Ui.click(search, "查询");
        Ui.waitUntil("not found", () -> Ui.dialogTexts().contains("未找到旅行社"));
        assertNull(Ui.nextStarted());

        content.setText("L-BJ-00102");
        Ui.click(search, "查询");
        assertEquals("北京青年旅行社股份有限公司", title(info()));

        Ui.click(search, "根据许可证编号查询旅行社");
        // The search-type popup's list item 1 switches to name search, which is shown by the
        // changed hint.
        ListView types = Ui.views(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                ListView.class).get(0);
        types.performItemClick(types.getChildAt(1), 1, 1);
        assertEquals("请输入旅行社名称", content.getHint().toString());
        content.setText("康辉");
        // A name that matches more than one agency is treated like no match; the longer name below
        // matches exactly one.
        Ui.click(search, "查询");
        // two agencies' names hold 康辉
        Ui.waitUntil("not one", () -> Ui.dialogTexts().contains("未找到旅行社"));
        content.setText("北京康辉");
        Ui.click(search, "查询");
        assertEquals("北京康辉国际旅行社", title(info()));
    }

    @Test
    public void expiredSessionOnSearchLeadsToLogin() {
        SynthesizeActivity synth = openSynthesize();
        // Once the server expires all sessions, the next search gets the session dialog, and login
        // opens only after a delay, hence the 2.5 s wait.
        Ui.server().expireSessions();
        ((EditText) synth.findViewById(R.id.et_content)).setText("L-BJ-00101");
        Ui.click(synth.findViewById(R.id.fl_search_container), "查询");
        Ui.waitUntil("session dialog", () -> Ui.dialogTexts().contains("未登录或登录已失效，请重新登录"));
        assertNull(Ui.nextStarted());
        Ui.wait(2500);
        Ui.follow(LoginActivity.class);
    }

    // ---- nearby ----

    @Test
    public void showsNearbyAgenciesOnListAndMap() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NEAR_PERMISSIONS);
        SynthesizeActivity synth = openSynthesize();
        Ui.click(synth, "附近");
        Ui.locate("GET agency/getNearAgencyList");
        View near = synth.findViewById(R.id.fl_search_container);
        RecyclerView list = near.findViewById(R.id.recyclerView);
        // The nearby list fills asynchronously after the location fix and the server reply.
        Ui.waitUntil("nearby agencies", () -> list.getAdapter().getItemCount() > 0);
        List<String> names = Arrays.asList("北京凯撒国际旅行社", "北京春秋旅行社有限公司", "北京康辉国际旅行社",
                "北京环球假期旅行社有限公司", "北京青年旅行社股份有限公司", "北京中旅国际旅行社有限公司");
        List<String> listed = new ArrayList<>();
        // The adapter's data is read directly so that the order of all six agencies can be
        // checked, including rows that may not be laid out.
        for (SynthesizeTravelEntity e : ((SynthesizeTravelNearAdapter) list.getAdapter()).getDatas()) listed.add(e.getCname());
        assertEquals(names, listed);
        assertTrue(Ui.texts(list).containsAll(Arrays.asList("北京凯撒国际旅行社", "北京市朝阳区东三环中路1号")));
        MapView mapView = near.findViewById(R.id.mapView);
        AMap map = mapView.getMap();
        List<Marker> markers = map.getMapScreenMarkers();
        // One marker per listed agency; the first marker's latitude is checked to within 1e-9.
        assertEquals(6, markers.size());
        assertEquals(39.9162, markers.get(0).getPosition().latitude, 1e-9);
        // With six agencies the map draws each name as a label.
        assertTrue(drawnTexts(mapView).containsAll(names));

        Ui.click(list, "北京春秋旅行社有限公司");
        assertEquals("北京春秋旅行社有限公司", title(info()));
        // Marker 2 belongs to the third listed agency, the same one as names.get(2), so its detail
        // shows licence L-BJ-00104.
        map.clickMarker(markers.get(2));
        SynthesizeTravelInfoActivity info = info();
        assertEquals("北京康辉国际旅行社", title(info));
        assertEquals("L-BJ-00104", ((TextView) info.findViewById(R.id.tv_licence)).getText().toString());
    }

    @Test
    public void nearbySheetMovesTheTabsAndTheMapRelocates() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NEAR_PERMISSIONS);
        SynthesizeActivity synth = openSynthesize();
        Ui.click(synth, "附近");
        Ui.locate("GET agency/getNearAgencyList");
        View near = synth.findViewById(R.id.fl_search_container);
        RecyclerView list = near.findViewById(R.id.recyclerView);
        Ui.waitUntil("nearby agencies", () -> list.getAdapter().getItemCount() == 6);

        // the sheet pulled up pushes the sub-tabs away and shows the button that puts it down again
        View tabs = synth.findViewById(R.id.cl_tab);
        // The tab bar's top is recorded so the test can check that it moves while the sheet is
        // expanded and comes back after.
        int top = tabs.getTop();
        View down = near.findViewById(R.id.fab_down);
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(near.findViewById(R.id.fl_container));
        assertFalse(down.isShown());
        // Expanding the bottom sheet shows the put-down button and pushes the tabs upward; the
        // waits let the layout settle.
        sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        Ui.wait(1000);
        assertTrue(down.isShown());
        assertTrue(tabs.getTop() < top);
        // The put-down button collapses the sheet and the tabs return to their recorded top.
        down.performClick();
        Ui.wait(1000);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        assertEquals(top, tabs.getTop());

        // the locate button asks for a new fix and searches again
        near.findViewById(R.id.fab_location).performClick();
        Ui.locate("GET agency/getNearAgencyList");

        // back to the search (it works again) and to the map again: a new fix fills the list
        Ui.click(synth, "查询");
        Ui.click(synth.findViewById(R.id.fl_search_container), "查询");
        assertEquals(Arrays.asList("请输入查询内容"), Ui.dialogTexts());
        // (the location SDK may answer from its cache as soon as the map asks: count from before the tap)
        synth.findViewById(R.id.tv_tab_near).performClick();
        Ui.locate("GET agency/getNearAgencyList");
        RecyclerView again = synth.findViewById(R.id.fl_search_container).findViewById(R.id.recyclerView);
        Ui.waitUntil("nearby agencies again", () -> again.getAdapter().getItemCount() == 6);
    }

    @Test
    public void manyNearbyAgenciesGoWithoutLabels() {
        // Five copies of existing agencies with new names are added, so the nearby list holds 6 +
        // 5 = 11.
        JsonArray agencies = Ui.server().state().getAsJsonArray("agencies");
        for (int i = 0; i < 5; i++) {
            JsonObject agency = agencies.get(i).deepCopy().getAsJsonObject();
            agency.addProperty("name", "分社" + i);
            agencies.add(agency);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NEAR_PERMISSIONS);
        SynthesizeActivity synth = openSynthesize();
        Ui.click(synth, "附近");
        Ui.locate("GET agency/getNearAgencyList");
        View near = synth.findViewById(R.id.fl_search_container);
        RecyclerView list = near.findViewById(R.id.recyclerView);
        Ui.waitUntil("nearby agencies", () -> list.getAdapter().getItemCount() == 11);
        MapView mapView = near.findViewById(R.id.mapView);
        assertEquals(11, mapView.getMap().getMapScreenMarkers().size());
        // With 11 markers the map draws no name labels.
        assertTrue(drawnTexts(mapView).isEmpty());
    }

    @Test
    public void nearbyAsksForThePermissionsMissing() {
        SynthesizeActivity synth = openSynthesize();
        Ui.click(synth, "附近");
        // With nothing granted, tapping 附近 requests all five permissions in the declared order.
        assertArrayEquals(NEAR_PERMISSIONS, shadowOf(synth).getLastRequestedPermission().requestedPermissions);
        // The request is denied, so the location dialog appears and the search panel remains.
        answerPermissions(synth);
        assertTrue(Ui.dialogTexts().contains(synth.getString(R.string.permission_location)));
        assertTrue(Ui.texts(synth.findViewById(R.id.fl_search_container)).contains("根据许可证编号查询旅行社"));
        Ui.clickDialog(synth.getString(R.string.permission_cancel));

        // location and storage allowed, the phone state not: the dialog names what is missing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Arrays.copyOf(NEAR_PERMISSIONS, 4));
        Ui.click(synth, "附近");
        answerPermissions(synth);
        assertTrue(Ui.dialogTexts().contains(synth.getString(R.string.permission_phone_state)));
        // No map is created while any needed permission is missing.
        assertNull(synth.findViewById(R.id.mapView));
    }

    // ---- agency detail ----

    @Test
    public void showsAgencyDetailSections() {
        SynthesizeTravelInfoActivity info = search("L-BJ-00101");
        assertTrue(Ui.texts(info).containsAll(Arrays.asList("北京中旅国际旅行社有限公司", "L-BJ-00101")));
        // the header shows the name only once the licence card is scrolled away
        TextView header = info.findViewById(R.id.headerView).findViewById(R.id.tv_title);
        assertFalse(header.isShown());
        ((AppBarLayout) info.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        Ui.wait(500);
        assertTrue(header.isShown());
        assertEquals("北京中旅国际旅行社有限公司", header.getText().toString());
        ((AppBarLayout) info.findViewById(R.id.appBarLayout)).setExpanded(true, false);
        Ui.wait(500);
        // The licence image opens the preview with that single server URL.
        info.findViewById(R.id.riv_licence).performClick();
        Intent preview = Ui.nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertArrayEquals(new String[]{Ui.server().baseUrl() + "files/licence/L-BJ-00101.png"},
                preview.getStringArrayExtra("extra_path_array"));

        RecyclerView sections = info.findViewById(R.id.recyclerView);
        Ui.waitUntil("sections", () -> Ui.texts(sections).contains("经营场所照片"));
        // All five sections start collapsed, so only their headers are listed.
        assertEquals(Arrays.asList("基本信息", "许可证信息", "经营范围", "服务网点", "经营场所照片"), Ui.texts(sections));
        Ui.click(sections, "服务网点");
        // subList(3, 12) holds the nine texts that begin at the expanded 服务网点 header: its two
        // outlets as label/value pairs.
        assertEquals(Arrays.asList("服务网点", "网点名称", "王府井门市部", "网点地址", "北京市东城区王府井大街88号", "网点名称",
                "望京门市部", "网点地址", "北京市朝阳区望京街10号"), Ui.texts(sections).subList(3, 12));
        Ui.click(sections, "基本信息");
        assertTrue(Ui.texts(sections).containsAll(Arrays.asList("法定代表人", "张志强", "成立日期", "1998-05-18")));
        // Sections expand on their own: tapping 基本信息 again hides its rows while the outlets stay
        // open until their header is tapped.
        Ui.click(sections, "基本信息");
        assertFalse(Ui.texts(sections).contains("张志强"));
        Ui.click(sections, "服务网点");
        assertEquals(Arrays.asList("基本信息", "许可证信息", "经营范围", "服务网点", "经营场所照片"), Ui.texts(sections));

        Ui.click(sections, "经营场所照片");
        GridLayout photos = Ui.views(sections, GridLayout.class).get(0);
        assertEquals(2, photos.getChildCount());
        // Tapping the second photo opens the preview with both photo URLs and index 1 selected.
        photos.getChildAt(1).performClick();
        preview = Ui.nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertArrayEquals(new String[]{Ui.server().baseUrl() + "files/agency/A001-office.jpg",
                Ui.server().baseUrl() + "files/agency/A001-hall.jpg"}, preview.getStringArrayExtra("extra_path_array"));
        assertEquals(1, preview.getIntExtra("extra_selected_index", -1));
    }

    // ---- market pages ----

    @Test
    public void marketButtonsOpenTheirPagesWithTheSession() {
        SynthesizeActivity synth = openSynthesize();
        Ui.click(synth, "市场");
        String[] buttons = {"检查模板", "检查填报", "检查查询"};
        String[] pages = {"inspect_templet", "inspect_fill", "inspect_query"};
        // buttons[i] must load the page pages[i] under the web host's /h5/ path.
        for (int i = 0; i < buttons.length; i++) {
            Ui.click(synth, buttons[i]);
            MarketWebActivity web = Ui.follow(MarketWebActivity.class);
            assertEquals(UrlInterface.getHostWebUrlT() + "/h5/" + pages[i],
                    shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        }
        String session = UserUtil.getSessionId();
        assertFalse(session.isEmpty());
        // The session reaches the pages as an inspectsessionid cookie on the web host rather than
        // in the URL.
        assertTrue(CookieManager.getInstance().getCookie(UrlInterface.getHostWebUrlTC())
                .contains("inspectsessionid=" + session));
    }

    // ---- helpers ----

    /** Logs in and taps the home tile 综合检查. */
    private static SynthesizeActivity openSynthesize() {
        Activity home = Ui.login();
        Ui.click(home, "综合检查");
        SynthesizeActivity synth = Ui.follow(SynthesizeActivity.class);
        // The search hint's presence shows the activity has finished setting up its travel tab.
        Ui.waitUntil("the search", () -> Ui.texts(synth).contains("根据许可证编号查询旅行社"));
        return synth;
    }

    private static SynthesizeTravelInfoActivity search(String licence) {
        SynthesizeActivity synth = openSynthesize();
        ((EditText) synth.findViewById(R.id.et_content)).setText(licence);
        Ui.click(synth.findViewById(R.id.fl_search_container), "查询");
        return info();
    }

    private static SynthesizeTravelInfoActivity info() {
        // Waits for the detail activity to be started, then follows it.
        return Ui.waitAndFollow(SynthesizeTravelInfoActivity.class);
    }

    private static String title(SynthesizeTravelInfoActivity info) {
        return ((TextView) info.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Answers the app's last permission request as the permissions stand. */
    private static void answerPermissions(Activity activity) {
        // Each result is the live checkSelfPermission value, in the same order as the requested
        // permissions, so partial grants are answered as they stand.
        int[] results = new int[NEAR_PERMISSIONS.length];
        for (int i = 0; i < results.length; i++) results[i] = activity.checkSelfPermission(NEAR_PERMISSIONS[i]);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, NEAR_PERMISSIONS,
                results);
        // Idling lets the activity's dialog appear before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts the map draws (its labels). */
    private static List<String> drawnTexts(MapView mapView) {
        List<String> out = new ArrayList<>();
        // The size is clamped to at least 1 because Bitmap.createBitmap rejects a zero width or
        // height, which an unmeasured MapView would give.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, mapView.getWidth()), Math.max(1, mapView.getHeight()),
                Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(text);
            }
        };
        mapView.draw(canvas);
        return out;
    }
}
