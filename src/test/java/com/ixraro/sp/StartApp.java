/*
 * Launches the app from its welcome screen and reports where it ends up: it lets the main looper
 * and network answers settle, then prints the screen's class, its visible texts and the texts of
 * the dialog shown last. It then draws the window, and any showing dialog dimmed and centred above
 * it, into a PNG.
 */
package com.ixraro.sp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixraro.sp.business.main.view.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the app from its launcher screen against the stand-in server. Run with
 * mvn -B -q test -Dtest=StartApp ; prints the screen reached and writes target/start.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server at " + System.getProperty("base.url"));
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // An always-true condition idles the main looper once and returns; the sleep lets
        // background answers arrive, and the second idle handles them.
        Ui.waitUntil("the app to settle", () -> true);
        Thread.sleep(1000);
        Ui.waitUntil("the app to settle", () -> true);
        System.out.println("screen: " + activity.getClass().getSimpleName());
        System.out.println("texts:  " + Ui.texts(activity));
        System.out.println("dialog: " + Ui.dialogTexts());

        View root = activity.getWindow().getDecorView();
        // Sizes come from the layout done by setup; w360dp-h640dp at xhdpi (density 2) gives
        // 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // Dims the screen with black at alpha 0x99 before drawing the dialog, much as a
            // dialog's own dim looks.
            canvas.drawColor(0x99000000);
            // Centres the dialog; for example, one 600px wide is shifted by (720 - 600) / 2 = 60.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // Relative to the working directory the tests run in.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture: " + out.getAbsolutePath());
    }
}
