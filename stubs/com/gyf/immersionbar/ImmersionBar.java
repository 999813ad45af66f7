// Stand-in for ImmersionBar 3.x com.gyf.immersionbar.ImmersionBar (served only for androidx).
// Written from the app's callers: collects the settings, and init() applies them to the activity's
// window: immersive status bar in the chosen colour, dark status-bar icons, soft-input mode, and
// fitsSystemWindows on the content view.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class ImmersionBar {
    private final Activity mActivity;
    /** Status bar colour; transparent unless barColor is set, so the content shows through. */
    private int mStatusBarColor = Color.TRANSPARENT;
    /** Navigation bar colour, or null to leave the window's own. */
    private Integer mNavigationBarColor;
    private boolean mDarkFont;
    /** Where dark icons are not available, the status bar is darkened by this much instead. */
    private float mDarkFontAlpha;
    /** Soft-input mode, or null to leave the window's own. */
    private Integer mKeyboardMode;
    private boolean mKeyboardEnable;
    private boolean mFitsSystemWindows;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        // This stub makes a new instance on each call, so earlier settings do not carry over; the
        // library keeps one per activity.
        return new ImmersionBar(activity);
    }

    /**
     * Colour of both the status bar and the navigation bar.
     */
    public ImmersionBar barColor(@ColorRes int barColor) {
        mStatusBarColor = ContextCompat.getColor(mActivity, barColor);
        mNavigationBarColor = mStatusBarColor;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        mDarkFont = isDarkFont;
        mDarkFontAlpha = statusAlpha;
        return this;
    }

    /**
     * A WindowManager.LayoutParams.SOFT_INPUT_* mode for the window.
     */
    public ImmersionBar keyboardMode(int keyboardMode) {
        mKeyboardMode = keyboardMode;
        return this;
    }

    /**
     * With enable, the content is resized to stay above the soft keyboard; keyboardMode is set too.
     */
    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        mKeyboardEnable = enable;
        mKeyboardMode = keyboardMode;
        return this;
    }

    /**
     * Lets the content keep clear of the status bar instead of drawing under it.
     */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            int statusBarColor = mStatusBarColor;
            if (mDarkFont) {
                if (Build.VERSION.SDK_INT >= 23) {
                    uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    statusBarColor = ColorUtils.blendARGB(statusBarColor, Color.BLACK, mDarkFontAlpha);
                }
            }
            window.getDecorView().setSystemUiVisibility(uiFlags);
            window.setStatusBarColor(statusBarColor);
            if (mNavigationBarColor != null) {
                window.setNavigationBarColor(mNavigationBarColor);
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 this stub only makes the status bar translucent and ignores the chosen
            // colour; the library tints it by adding a view of that colour under the bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (mKeyboardMode != null) {
            window.setSoftInputMode(mKeyboardMode
                    | (mKeyboardEnable ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : 0));
        }
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        if (mFitsSystemWindows && content != null) {
            // The activity's own root when it has one, else the content frame itself.
            View root = content.getChildCount() > 0 ? content.getChildAt(0) : content;
            root.setFitsSystemWindows(true);
            ViewCompat.requestApplyInsets(root);
        }
    }
}
