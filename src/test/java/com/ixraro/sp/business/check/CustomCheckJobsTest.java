/*
 * Drives the custom-check screens of a check task through Robolectric, against the JSON state held
 * by Ui.server(), which tests read and edit around UI actions. Each test reaches the list with
 * openCustom, which logs in and walks to the task's custom tab. The add form is opened with
 * openForm and filled with pickOption, pickDate and pickPhotos. A save is verified by reading back
 * the last entry of the customChecks array. Loading is asynchronous, so helpers wait with
 * Ui.waitUntil instead of asserting at once, and state edits must be made before the UI action
 * that loads them.
 */
package com.ixraro.sp.business.check;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixraro.sp.AppTestRunner;
import com.ixraro.sp.Photos;
import com.ixraro.sp.R;
import com.ixraro.sp.Ui;
import com.ixraro.sp.business.check.view.CheckActivity;
import com.ixraro.sp.business.check.view.CheckTaskActivity;
import com.ixraro.sp.business.check.view.CustomCheckAddActivity;
import com.ixraro.sp.business.check.view.CustomCheckDetailActivity;
import com.ixraro.sp.common.file.FileOpenActivity;
import com.ixraro.sp.common.media.picker.ui.MediaPickerActivity;
import com.ixraro.sp.common.media.preview.ImagePreviewActivity;
import com.ixraro.sp.constant.PathConstant;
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

/** The custom-check jobs (home tile 安全检查 → a task → 自定义检查) against the stand-in server. */
@RunWith(AppTestRunner.class)
public class CustomCheckJobsTest {
    /**
     * Request-log entry of the save call; a refused form must never add it to
     * Ui.server().requests().
     */
    private static final String SUBMIT = "POST check/addDefinedSafeCheck";

    // ---- the list ----

    @Test
    public void listsOwnChecksNewestFirstWithTheirResult() {
        // openCustom waits until this name is shown, so the rows are loaded before they are
        // counted.
        CheckActivity check = openCustom("北京国际饭店");
        RecyclerView list = list(check);
        // the other user's 上海大剧院 is not listed
        assertEquals(2, list.getAdapter().getItemCount());
        // A row reads object name, result label, the object type after "类型：", and the date.
        assertEquals(Arrays.asList("北京国际饭店", "须整改", "类型：2", "2026-11-25"), Ui.texts(Ui.row(list, 0)));
        // The status colour depends on the result: the two rows expect different colours for 须整改
        // and 已检查.
        assertEquals(0xFFF34F39, ((TextView) Ui.row(list, 0).findViewById(R.id.tv_status)).getCurrentTextColor());
        assertEquals(Arrays.asList("北京欢乐谷", "已检查", "类型：1", "2026-10-02"), Ui.texts(Ui.row(list, 1)));
        assertEquals(0xFF4687FF, ((TextView) Ui.row(list, 1).findViewById(R.id.tv_status)).getCurrentTextColor());

        // Ui.follow takes the intent started by the tap and brings up that activity, so the detail
        // screen can be inspected.
        Ui.click(list, "北京欢乐谷");
        CustomCheckDetailActivity detail = Ui.follow(CustomCheckDetailActivity.class);
        // The detail fills after its own load, so wait for an item text before reading the header.
        waitText(detail, "大型游乐设施定期检验合格");
        assertEquals("北京欢乐谷", ((TextView) detail.findViewById(R.id.headerView).findViewById(R.id.tv_title)).getText().toString());
        // The detail screen colours the result itself, with a colour unlike the list's for the
        // same result.
        TextView result = textView(detail, "已检查");
        assertEquals(0xFF679F4B, result.getCurrentTextColor());
        // A passed check shows no reason section.
        assertFalse(Ui.texts(detail).contains("整改原因"));
    }

    /**
     * Appends 17 copies of the first seeded check, giving 19 own checks with the 2 already listed.
     * That is enough for one full page of 15 and a second page of 4.
     */
    @Test
    public void pagesChecksToTheEndAndKeepsThePageAfterAFailedRefresh() {
        JsonArray seed = Ui.server().state().getAsJsonArray("customChecks");
        // For i from 10 to 26, each copy gets its own id and name and a day of the month equal to
        // i, so the copy with i = 26 is newest and heads the list.
        for (int i = 10; i < 27; i++) {
            // deepCopy keeps the edits below off the seeded original.
            JsonObject more = seed.get(0).getAsJsonObject().deepCopy();
            more.addProperty("cscId", "CC01" + i);
            more.addProperty("cscObjectName", "景区" + i);
            more.addProperty("cscTime", "2026-12-" + i);
            seed.add(more);
        }
        CheckActivity check = openCustom("景区26");
        RecyclerView list = list(check);
        // The first page holds 15 rows.
        assertEquals(15, list.getAdapter().getItemCount());

        // With the customChecks key gone, the next pull-to-refresh is expected to fail and show
        // 刷新失败.
        Ui.server().state().remove("customChecks");
        // A positive dy drags down at the top of the list, which refreshes.
        drag(check, 600);
        Ui.waitUntil("failed refresh", () -> Ui.texts(check).contains("刷新失败"));
        // Puts back the same array, so the next load finds the data again. The failed refresh must
        // have left the 15 rows in place for load-more to ask for page 2.
        Ui.server().state().add("customChecks", seed);
        drag(check, -600);
        // Waits for any growth first, then checks the exact total: 15 plus the remaining 4 gives
        // 19.
        Ui.waitUntil("page 2", () -> list.getAdapter().getItemCount() > 15);
        assertEquals(19, list.getAdapter().getItemCount());
        // A further load past the end shows the no-more text and adds no rows.
        drag(check, -600);
        waitText(check, "没有更多数据了");
        assertEquals(19, list.getAdapter().getItemCount());
        // Row index 18, the last one, is the oldest check, which proves newest-first order across
        // both pages.
        assertEquals("北京欢乐谷", Ui.texts(Ui.row(list, 18)).get(0));
    }

    @Test
    public void showsEmptyViewWithoutChecks() {
        // JsonObject.add replaces the existing customChecks value, so the user has no checks at
        // all.
        Ui.server().state().add("customChecks", new JsonArray());
        CheckActivity check = openCustom("暂无自定义检查");
        // openCustom has already waited for the empty text; the list itself must be hidden.
        assertFalse(list(check).isShown());
    }

    // ---- adding a check ----

    @Test
    public void addsCheckWithTemplateItemsAndPhotosAndListsIt() throws Exception {
        CheckActivity check = openCustom("北京国际饭店");
        // The controller is kept so pickPhotos can run the picker and the list can be returned to
        // later.
        ActivityController<CustomCheckAddActivity> add = openForm(check);
        CustomCheckAddActivity form = add.get();
        // The form shows the name of the task it was opened from.
        assertTrue(Ui.texts(form).contains("2026年冬季旅游安全专项检查"));
        // Type wheel position 1 with second = -1 confirms a one-wheel picker. Choosing a type
        // loads that type's template into ll_item, three rows here.
        pickOption(form, R.id.tv_check_type, 1, -1);
        LinearLayout items = form.findViewById(R.id.ll_item);
        Ui.waitUntil("the template of 景区", () -> items.getChildCount() == 3);
        assertTrue(Ui.texts(form).containsAll(Arrays.asList("景区", "游客承载", "灭火器、消防栓完好有效")));
        // Deletes the third template row; the blank row added next takes child index 2.
        Ui.click(items.getChildAt(2), "删除");
        Ui.click(form, "+ 添加检查项目");
        // An item row holds two EditTexts, name then content, stored as csciName and csciItem.
        List<EditText> added = Ui.views(items.getChildAt(2), EditText.class);
        added.get(0).setText("停车场");
        added.get(1).setText("车辆停放有序");
        pickDate(form, 2026, 12, 5);
        // Wheel positions 2 and 1 pick province and city. The field shows them joined by a space;
        // they are stored as two values.
        pickOption(form, R.id.tv_province_city, 2, 1);
        assertTrue(Ui.texts(form).containsAll(Arrays.asList("2026-12-05", "广东省 深圳市")));
        field(form, R.id.et_object_name).setText("世界之窗");
        field(form, R.id.et_check_name).setText("王建国");
        field(form, R.id.et_check_phone).setText("13800000001");
        // 须整改 reveals the reason field; idle runs the main looper so the field is shown before
        // typing.
        form.findViewById(R.id.rb_no_pass).performClick();
        idle();
        field(form, R.id.et_npass_reason).setText("游乐设备年检过期");
        // Three photos plus the trailing add cell give 4 grid children.
        File[] photos = pickPhotos(add, "c1", "c2", "c3");
        GridLayout grid = form.findViewById(R.id.gridLayout);
        assertEquals(4, grid.getChildCount());
        ((ViewGroup) grid.getChildAt(1)).getChildAt(0).performClick();
        // The photo cell's first child opens the preview with every picked path and the tapped
        // index, here 1.
        Intent preview = Ui.nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(photos[1].getPath(), preview.getStringArrayExtra("extra_path_array")[1]);
        assertEquals(1, preview.getIntExtra("extra_selected_index", -1));
        ((ViewGroup) grid.getChildAt(1)).getChildAt(1).performClick();
        // The cell's second child removes that photo, leaving 2 photos plus the add cell.
        assertEquals(3, grid.getChildCount());

        // The submit uploads the remaining photos before the save, then a dialog reports the
        // outcome.
        Ui.click(form, "提交");
        Ui.waitUntil("saved", () -> Ui.dialogTexts().contains("提交成功"));
        // New checks are appended, so last() is the one just saved.
        JsonObject stored = last(Ui.server().state().getAsJsonArray("customChecks"));
        assertEquals("CC0004", stored.get("cscId").getAsString());
        // cscObjectType equals the type wheel position (1 here). checkResult is "2" for 须整改,
        // against "1" for a pass in the next test.
        assertEquals(Arrays.asList("CT003", "2026年冬季旅游安全专项检查", "世界之窗", "1", "2026-12-05", "广东省", "深圳市",
                "王建国", "13800000001", "2", "游乐设备年检过期"), values(stored, "checkTaskId", "taskName", "cscObjectName",
                "cscObjectType", "cscTime", "province", "city", "cscName", "cscPhone", "checkResult", "npassReason"));
        JsonArray storedItems = stored.getAsJsonArray("itemList");
        assertEquals(3, storedItems.size());
        // The kept second template row is saved unchanged.
        assertEquals("游乐设备", storedItems.get(1).getAsJsonObject().get("csciName").getAsString());
        assertEquals(Arrays.asList("停车场", "车辆停放有序"), values(storedItems.get(2).getAsJsonObject(), "csciName", "csciItem"));
        // With photos[1] deleted, the second uploaded file is photos[2].
        JsonObject file = stored.getAsJsonArray("fileList").get(1).getAsJsonObject();
        assertEquals(2, stored.getAsJsonArray("fileList").size());
        assertEquals(photos[2].getName(), file.get("fileSname").getAsString());
        // Downloading the stored URL must return the exact bytes of the picked file.
        assertArrayEquals(Files.readAllBytes(photos[2].toPath()), Ui.download(file.get("fileUrl").getAsString()));

        Ui.wait(2500);
        // Ui.returnTo brings the list back once the form finishes; the list then reloads with the
        // new check on top.
        Ui.returnTo(check, add);
        RecyclerView list = list(check);
        Ui.waitUntil("the new check listed", () -> "世界之窗".equals(Ui.texts(Ui.row(list, 0)).get(0)));
        assertEquals(Arrays.asList("世界之窗", "须整改", "类型：1", "2026-12-05"), Ui.texts(Ui.row(list, 0)));
    }

    /**
     * Each refused submit shows only the first problem, in this order: object name, type, time,
     * province and city, checker name, phone, result, items.
     */
    @Test
    public void refusesAnIncompleteCheckOneMessageAtATime() {
        CheckActivity check = openCustom("北京国际饭店");
        CustomCheckAddActivity form = openForm(check).get();
        submitRefused(form, "请填写被检查对象名称");
        field(form, R.id.et_object_name).setText("什刹海");
        submitRefused(form, "请选择被检查对象类型");
        pickOption(form, R.id.tv_check_type, 0, -1);
        LinearLayout items = form.findViewById(R.id.ll_item);
        Ui.waitUntil("the template of 演出", () -> items.getChildCount() == 3);
        submitRefused(form, "请选择检查时间");
        pickDate(form, 2026, 12, 6);
        submitRefused(form, "请选择所在省市");
        pickOption(form, R.id.tv_province_city, 0, 0);
        submitRefused(form, "请填写检查人姓名");
        field(form, R.id.et_check_name).setText("王建国");
        // A 10-digit phone is refused and the 11-digit one below is accepted.
        field(form, R.id.et_check_phone).setText("1380000000");
        submitRefused(form, "请填写正确的检查人手机号");
        field(form, R.id.et_check_phone).setText("13800000001");
        submitRefused(form, "请选择检查结果");

        // the reason shows for 须整改 only
        form.findViewById(R.id.rb_no_pass).performClick();
        idle();
        // isShown after idle, because the visibility change is applied on the main looper.
        assertTrue(form.findViewById(R.id.et_npass_reason).isShown());
        field(form, R.id.et_npass_reason).setText("无");
        form.findViewById(R.id.rb_pass).performClick();
        idle();
        assertFalse(form.findViewById(R.id.et_npass_reason).isShown());
        // rows left blank are not items
        while (items.getChildCount() > 0) Ui.click(items.getChildAt(0), "删除");
        // Leaves a single row with both fields blank.
        Ui.click(form, "+ 添加检查项目");
        // Blank rows are not counted, so the form still has no items.
        submitRefused(form, "请添加检查项目");
        // None of the refused submits reached the server.
        assertFalse(Ui.server().requests().contains(SUBMIT));

        // A name alone makes a valid item; its empty content is stored as "".
        Ui.views(items.getChildAt(0), EditText.class).get(0).setText("场地安全");
        Ui.click(form, "提交");
        Ui.waitUntil("saved", () -> Ui.dialogTexts().contains("提交成功"));
        JsonObject stored = last(Ui.server().state().getAsJsonArray("customChecks"));
        // Type wheel 0 is stored as "0". The reason typed while 须整改 was chosen is not kept after
        // switching to a pass: npassReason is "".
        assertEquals(Arrays.asList("什刹海", "0", "北京市", "北京市", "1", ""),
                values(stored, "cscObjectName", "cscObjectType", "province", "city", "checkResult", "npassReason"));
        assertEquals(Arrays.asList("场地安全", ""), values(stored.getAsJsonArray("itemList").get(0).getAsJsonObject(), "csciName", "csciItem"));
        // No photos were picked, so no file list entries and no upload request.
        assertEquals(0, stored.getAsJsonArray("fileList").size());
        assertFalse(Ui.server().requests().contains("POST file/upload"));
    }

    /**
     * A save refused by the server leaves the form and its photo in place; the second submit
     * uploads the photo again.
     */
    @Test
    public void keepsTheFormAndItsPhotosForAnotherTryAfterAFailedSave() throws Exception {
        CheckActivity check = openCustom("北京国际饭店");
        ActivityController<CustomCheckAddActivity> add = openForm(check);
        CustomCheckAddActivity form = add.get();
        pickOption(form, R.id.tv_check_type, 2, -1);
        Ui.waitUntil("the template of 酒店", () -> ((LinearLayout) form.findViewById(R.id.ll_item)).getChildCount() == 3);
        pickDate(form, 2026, 12, 7);
        // Wheel positions 4 and 1 give the province and city asserted at the end.
        pickOption(form, R.id.tv_province_city, 4, 1);
        field(form, R.id.et_object_name).setText("三亚湾酒店");
        field(form, R.id.et_check_name).setText("王建国");
        field(form, R.id.et_check_phone).setText("13800000001");
        form.findViewById(R.id.rb_pass).performClick();
        pickPhotos(add, "d1");

        JsonArray tasks = Ui.server().state().getAsJsonArray("checkTasks");
        // Removing the current task, index 2, makes the server refuse the save with 检查任务不存在; the
        // task is re-added at the end afterwards.
        JsonElement task = tasks.remove(2);
        Ui.click(form, "提交");
        Ui.waitUntil("refused", () -> Ui.dialogTexts().contains("检查任务不存在"));
        tasks.add(task);
        Ui.wait(2500);
        Ui.click(form, "提交");
        Ui.waitUntil("saved", () -> Ui.dialogTexts().contains("提交成功"));
        JsonObject stored = last(Ui.server().state().getAsJsonArray("customChecks"));
        assertEquals(Arrays.asList("三亚湾酒店", "海南省", "三亚市"), values(stored, "cscObjectName", "province", "city"));
        assertEquals(1, stored.getAsJsonArray("fileList").size());
        // One upload per submit: the failed save does not reuse the first upload, yet only one
        // file is stored.
        assertEquals(2, Ui.server().requests().stream().filter("POST file/upload"::equals).count());
    }

    // ---- one check ----

    @Test
    public void showsCheckWithItemsReasonAndAttachments() {
        // Granted up front so the document attachment below can be downloaded without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CheckActivity check = openCustom("北京国际饭店");
        Ui.click(list(check), "北京国际饭店");
        CustomCheckDetailActivity detail = Ui.follow(CustomCheckDetailActivity.class);
        waitText(detail, "消防通道堆放杂物");
        // The detail joins province and city with no space, unlike the form.
        assertTrue(Ui.texts(detail).containsAll(Arrays.asList("2026年冬季旅游安全专项检查", "北京国际饭店", "2", "2026-11-25",
                "北京市北京市", "张敏", "13900000002", "整改原因")));
        assertEquals(0xFFF34F39, textView(detail, "须整改").getCurrentTextColor());
        // The item table lists a label and a value for each item's name and content, in stored
        // order.
        assertEquals(Arrays.asList("检查名称", "消防设施", "检查项目", "烟感、喷淋系统运行正常", "检查名称", "治安管理",
                "检查项目", "如实登记住宿旅客信息", "检查名称", "食品安全", "检查项目", "餐饮服务许可证在有效期内"),
                Ui.texts(detail.findViewById(R.id.tl_item)));

        TableLayout files = detail.findViewById(R.id.tl_file);
        // Attachments are listed by file name in stored order.
        assertEquals(Arrays.asList("消防通道.jpg", "整改通知书.docx", "检查记录表.pdf"), Ui.texts(files));
        // Attachment URLs are the server base URL plus files/custom/ and the stored file name.
        String base = Ui.server().baseUrl() + "files/custom/";
        files.getChildAt(0).performClick();
        Intent preview = Ui.nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // An image opens the preview with only its own URL, at index 0.
        assertArrayEquals(new String[]{base + "CC0002-passage.jpg"}, preview.getStringArrayExtra("extra_path_array"));
        assertEquals(0, preview.getIntExtra("extra_selected_index", -1));

        files.getChildAt(2).performClick();
        // For the PDF only the file URL extra is checked.
        Intent pdf = Ui.nextStarted();
        assertEquals(base + "CC0002-record.pdf", pdf.getStringExtra("extra_file_url"));
        files.getChildAt(1).performClick();
        // The Word document opens FileOpenActivity, which is given save paths, the name and the
        // URL, shows the name and downloads the file.
        FileOpenActivity word = Ui.follow(FileOpenActivity.class);
        assertEquals(Arrays.asList(PathConstant.ENFORCE_PACKAGE_DOCUMENT, PathConstant.ENFORCE_PACKAGE_TBS, "整改通知书.docx",
                base + "CC0002-notice.docx"), Arrays.asList(word.getIntent().getStringExtra("extra_save_path"),
                word.getIntent().getStringExtra("extra_tbs_temp_path"), word.getIntent().getStringExtra("extra_file_name"),
                word.getIntent().getStringExtra("extra_file_url")));
        assertTrue(Ui.texts(word).contains("整改通知书.docx"));
        Ui.waitUntil("the download", () -> Ui.server().requests().contains("GET files/custom/CC0002-notice.docx"));
    }

    @Test
    public void checkGoneFromTheServerShowsItsError() {
        CheckActivity check = openCustom("北京国际饭店");
        // Index 1 is removed after the list has loaded, so its row is still shown but the detail
        // load fails.
        Ui.server().state().getAsJsonArray("customChecks").remove(1);
        Ui.click(list(check), "北京国际饭店");
        CustomCheckDetailActivity detail = Ui.follow(CustomCheckDetailActivity.class);
        Ui.waitUntil("not found", () -> Ui.dialogTexts().contains("检查记录不存在"));
        // On the error the item table stays hidden.
        assertFalse(detail.findViewById(R.id.tl_item).isShown());
    }

    // ---- helpers ----

    /** Logs in, opens the newest task (CT003), its 自定义检查 tab, and waits for this text. */
    private static CheckActivity openCustom(String shown) {
        Activity home = Ui.login();
        waitText(home, "安全检查");
        Ui.click(home, "安全检查");
        CheckTaskActivity tasks = Ui.follow(CheckTaskActivity.class);
        // The task is chosen by the name shown in its row.
        Ui.click(tasks.findViewById(R.id.recyclerView), "2026年冬季旅游安全专项检查");
        CheckActivity check = Ui.follow(CheckActivity.class);
        Ui.click(check, "自定义检查");
        waitText(check, shown);
        return check;
    }

    private static View custom(CheckActivity check) {
        // The custom tab is a fragment found by its tag; its view holds the list, the refresh
        // layout and the add button.
        return check.getSupportFragmentManager().findFragmentByTag("tag_tab_custom").getView();
    }

    private static RecyclerView list(CheckActivity check) {
        return custom(check).findViewById(R.id.recyclerView);
    }

    private static ActivityController<CustomCheckAddActivity> openForm(CheckActivity check) {
        Ui.click(custom(check), "添加自定义检查");
        // Ui.open brings up the activity the tap started and returns its controller.
        return Ui.open(CustomCheckAddActivity.class);
    }

    /**
     * Nothing is waited for here: the validation dialog must already be up when the click returns,
     * and its first text is the message.
     */
    private static void submitRefused(Activity form, String message) {
        Ui.click(form, "提交");
        assertEquals(message, Ui.dialogTexts().get(0));
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The visible TextView showing exactly this text. */
    private static TextView textView(Activity activity, String text) {
        // Searches the whole decor view; isShown skips hidden views that carry the same text.
        for (TextView view : Ui.views(activity.getWindow().getDecorView(), TextView.class)) {
            if (view.isShown() && text.contentEquals(view.getText())) return view;
        }
        throw new AssertionError("no " + text);
    }

    /** Taps the field, waits for its picker (after any loading) and confirms these wheel positions. */
    private static void pickOption(Activity form, int field, int first, int second) {
        form.findViewById(field).performClick();
        List<NumberPicker> wheels = new ArrayList<>();
        Ui.waitUntil("the picker", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            wheels.clear();
            if (dialog != null && dialog.isShowing()) wheels.addAll(Ui.views(dialog.getWindow().getDecorView(), NumberPicker.class));
            return !wheels.isEmpty();
        });
        wheels.get(0).setValue(first);
        // NumberPicker.setValue does not notify its listener, so for two-wheel pickers the
        // listener is called by hand to refill the second wheel for the chosen first value before
        // it is set.
        if (second >= 0) {
            shadowOf(wheels.get(0)).getOnValueChangeListener().onValueChange(wheels.get(0), 0, first);
            wheels.get(1).setValue(second);
        }
        Ui.clickDialog("确定");
    }

    /**
     * Read at once without waiting: the date dialog needs no loading. Its wheels are year, month
     * and day, and take the calendar numbers directly.
     */
    private static void pickDate(Activity form, int year, int month, int day) {
        form.findViewById(R.id.tv_check_time).performClick();
        List<NumberPicker> wheels = Ui.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        Ui.clickDialog("确定");
    }

    /** Picks photos (new files with these contents) through the app's picker, from the add cell. */
    private static File[] pickPhotos(ActivityController<CustomCheckAddActivity> add, String... contents) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File[] files = Photos.make(contents);
        GridLayout grid = add.get().findViewById(R.id.gridLayout);
        Ui.waitUntil("the add cell", () -> grid.getChildCount() > 0);
        // The add cell is the last grid child.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        ActivityController<MediaPickerActivity> picker = Ui.open(MediaPickerActivity.class);
        GridView cells = Ui.views(picker.get().getWindow().getDecorView(), GridView.class).get(0);
        // the first cell is the camera
        for (int i = 1; i <= contents.length; i++) cells.performItemClick(null, i, i);
        // The confirm label carries the count out of 9, as in 确定(3/9) for three photos.
        Ui.click(picker.get(), "确定(" + contents.length + "/9)");
        Ui.returnTo(add.get(), picker);
        return files;
    }

    private static List<String> values(JsonObject object, String... keys) {
        List<String> out = new ArrayList<>();
        // JsonObject.get returns null for an absent key, so a missing field fails the test here.
        for (String key : keys) out.add(object.get(key).getAsString());
        return out;
    }

    private static JsonObject last(JsonArray array) {
        // The array must not be empty.
        return array.get(array.size() - 1).getAsJsonObject();
    }

    private static void waitText(Activity activity, String text) {
        // The wait message names the text and the screen, to show which wait timed out.
        Ui.waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> Ui.texts(activity).contains(text));
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted view changes have happened before
        // the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the list by dy (down: refresh at the top; up: load more at the end). */
    private static void drag(CheckActivity check, int dy) {
        SmartRefreshLayout layout = custom(check).findViewById(R.id.refreshLayout);
        RecyclerView list = list(check);
        // Scrolls to the first row before a refresh or to the last before a load-more, so the drag
        // is taken by the matching end of the list.
        list.scrollToPosition(dy > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        Ui.drag(layout, dy);
    }
}
