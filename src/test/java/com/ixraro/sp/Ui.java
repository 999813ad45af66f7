package com.ixraro.sp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixraro.sp.business.main.view.CenterActivity;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.common.util.AppStatusManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What a test does as the user: wait for the app, follow the screens it opens, read and tap views. */
public final class Ui {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "Jg@12301";

    private Ui() {
    }

    public static StubServer server() {
        return StubServer.get();
    }

    /** Lets time pass on the main looper (dialogs that close by themselves, sheets that settle). */
    public static void wait(int millis) {
        // Only the looper's clock moves and tasks due within the span run. No real time passes, so
        // network answers do not come in meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper run, with real time for network answers, until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The limit is 15 s of real time. Each round idles the main looper, then sleeps 20 ms so
        // other threads can deliver answers. The condition is checked after each idle, so one
        // already true returns after one pass.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for: " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets the app finish what it started — answers on their way, the requests they lead to — so
     * that nothing of one test reaches the next (AppTestRunner calls it after each test).
     */
    public static void settle() {
        // seen starts at -1, so the first round counts as activity. The app is quiet once the
        // request count has not changed and nothing has been served for more than 200 ms. After 5
        // s it returns without failing.
        long end = System.currentTimeMillis() + 5000;
        int seen = -1;
        long quietSince = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int count = server().requests().size();
            if (count != seen || server().serving() > 0) {
                seen = count;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 200) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the app started, as Android would open it. */
    public static <T extends Activity> T follow(Class<T> expected) {
        return open(expected).get();
    }

    /** The next screen the app started, opened as Android would, with its controller. */
    public static <T extends Activity> ActivityController<T> open(Class<T> type) {
        // Each started intent is handed out once: the next call gets the next one, or null.
        Intent intent = nextStarted();
        assertNotNull("no screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Waits until the screen finishes, closes it as Android does and hands its result to the screen below. */
    public static void returnTo(Activity below, ActivityController<?> finished) {
        Activity activity = finished.get();
        // The screen is torn down only after it finishes, and then its result is delivered, as the
        // platform orders it.
        waitUntil("the screen to finish", activity::isFinishing);
        finished.pause().stop().destroy();
        shadowOf(below).receiveResult(finished.getIntent(), shadowOf(activity).getResultCode(),
                shadowOf(activity).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list at this adapter position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only laid-out rows, so the row is scrolled in and
        // the layout is run first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Drags the view by dy as a finger does: from near its top when dy > 0 (pull down), from near its bottom when dy < 0 (pull up). */
    public static void drag(View view, int dy) {
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        int x = view.getWidth() / 2;
        // Starting 10 px inside the edge makes the down event land on the view.
        int y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 30; step++) {
            // There are 30 moves of dy/30 each. Integer division still ends exactly on y + dy:
            // step 30 gives dy*30/30.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy * step / 30, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The camera hands one preview frame (NV21) showing the QR code of this text (none when null) in its
     * middle to the callback armed for one shot, as a device camera does.
     */
    public static void showCode(Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // An NV21 frame is a full-size luma plane followed by interleaved chroma at quarter size:
        // 640x480 gives 307200 + 153600 = 460800 bytes. Chroma 0x80 is neutral, and luma 0xff is
        // white.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 0x80);
        Arrays.fill(frame, 0, size.width * size.height, (byte) 0xff);
        if (text != null) {
            // The code is 240x240 pixels, so the preview must be at least that size each way, or
            // left and top go negative. Dark modules set luma to 0.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            int left = (size.width - 240) / 2;
            int top = (size.height - 240) / 2;
            for (int y = 0; y < 240; y++) {
                for (int x = 0; x < 240; x++) {
                    if (code.get(x, y)) frame[(top + y) * size.width + left + x] = 0;
                }
            }
        }
        // The callback is read before it is cleared below. A one-shot callback gets a single
        // frame, and a second call without re-arming reaches none.
        Camera.PreviewCallback callback = (Camera.PreviewCallback) field(shadowOf(camera), "previewCallback");
        camera.setOneShotPreviewCallback(null);
        if (callback != null) callback.onPreviewFrame(frame, camera);
    }

    /** A private field's value. */
    public static Object field(Object owner, String name) throws Exception {
        // Only fields declared by the object's own class are found, not those of its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** What the server answers at this address, as bytes. */
    public static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return StubServer.readAll(in);
        }
    }

    /** Waits until the app opens a screen, and opens it. */
    public static <T extends Activity> T waitAndFollow(Class<T> expected) {
        Intent[] started = new Intent[1];
        // The array carries the intent out of the lambda.
        waitUntil("a screen to open", () -> (started[0] = nextStarted()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs in through the app's own login screen and returns the home screen it opens. */
    public static CenterActivity login() {
        return login(PHONE, PASSWORD);
    }

    public static CenterActivity login(String phone, String password) {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first EditText in layout order takes the phone number, the second the password.
        List<EditText> fields = views(login.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText(phone);
        fields.get(1).setText(password);
        click(login, "登录");
        return waitAndFollow(CenterActivity.class);
    }

    /** Taps the visible view showing exactly this text (the tap reaches its nearest clickable view). */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    public static void click(View root, String text) {
        // Waiting first lets a tap follow a screen whose text comes with a network answer.
        waitUntil("\"" + text + "\" to show", () -> texts(root).contains(text));
        for (TextView view : views(root, TextView.class)) {
            // Only an exact text match counts, and only on a shown view.
            if (view.isShown() && text.contentEquals(view.getText())) {
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                target.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no visible view showing \"" + text + "\" in " + texts(root));
    }

    /** Taps the button showing this text in the dialog shown last. */
    public static void clickDialog(String text) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Where the user stands in every test (the location SDK keeps its last fix from test to test). */
    public static final double LATITUDE = 39.9148;
    public static final double LONGITUDE = 116.4112;

    /**
     * The phone's GPS gives a fix where the user stands (as a receiver's: satellites, altitude,
     * speed — the app's LocationUtil refuses mock locations) until the app has sent this request
     * ("METHOD path").
     */
    public static void locate(String request) {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LATITUDE);
        fix.setLongitude(LONGITUDE);
        fix.setAccuracy(10);
        fix.setAltitude(50);
        fix.setSpeed(1);
        fix.setBearing(90);
        Bundle extras = new Bundle();
        extras.putInt("satellites", 8);
        fix.setExtras(extras);
        // Requests sent before now are counted, so an earlier identical request does not end the
        // wait.
        long asked = server().requests().stream().filter(request::equals).count();
        waitUntil("a fix", () -> {
            // Time stamps are renewed every round so the location never looks stale to the app.
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(fix);
            // the location SDK works with delayed messages on the main thread and gives up about 2 s
            // after the app asks: let that clock run, but no faster than the 20 ms waitUntil sleeps
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return server().requests().stream().filter(request::equals).count() > asked;
        });
    }

    /** The texts the user sees under this view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            // Hidden and empty texts are left out.
            if (view.isShown() && view.getText().length() > 0) out.add(view.getText().toString());
        }
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the dialog shown last, or an empty list when it is closed. */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return new ArrayList<>();
        return texts(dialog.getWindow().getDecorView());
    }

    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        // Parents come before their children, depth first, which gives layout order.
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }
}
