/*
 * Base activity that pins text to the default font scale, owns a shared CYProgress, and turns
 * failure callbacks into a toast and, for some error codes, a login redirect. Subclasses inherit
 * getResources, so every resource lookup resets the configuration whenever fontScale is not 1.
 * onFailed builds an ErrorObject, finds an equal entry in the shared ErrorCash.list, and toasts
 * its description. Lifecycle overrides forward start and stop to Glide and resume and pause to
 * Umeng analytics.
 */
package com.ixraro.sp.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.dispatch.ErrorCash;
import com.ixraro.sp.dispatch.ErrorObject;
import com.ixraro.sp.showInter.BaceShowInter;
import com.ixraro.sp.util.CYProgress;
import com.ixraro.sp.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends AppCompatActivity implements BaceShowInter {
    protected CYProgress progress;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, so subclasses must call super.onCreate before touching the progress field.
        progress = new CYProgress(this);
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        // Resets the scale through getResources before the superclass handles the new
        // configuration.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    // Keeps the font scale at the default regardless of system settings
    @Override public Resources getResources() {
        Resources res = super.getResources();
        Configuration config;
        // A scale such as 1.3 from large system text is replaced; setToDefaults resets every
        // configuration field, not only fontScale. At exactly 1 the resources are returned
        // unchanged.
        if (res.getConfiguration().fontScale != 1) {
            config = new Configuration();
            config.setToDefaults();
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Override public void onFailed(int code, int errorCode, String msg, String extra) {
        ErrorObject errorObject = new ErrorObject(errorCode, msg, extra);
        String description = null;
        // Linear scan by equals; the first match wins, and with no match description stays null,
        // so no toast appears.
        for (ErrorObject object : ErrorCash.list) {
            if (object.equals(errorObject)) {
                description = object.getDescription();
                break;
            }
        }
        if (!TextUtils.isEmpty(description)) {
            ToastUtil.toast(description);
        }
        // The redirect runs whether or not a description was found and toasted.
        if (errorCode == 12301211 || errorCode == 12301101 || errorCode == 12301105) {
            ActivityUtil.startActivity(LoginActivity.class);
        }
    }

    @Override protected void onStart() {
        if (!isFinishing()) {
            // Glide's request tracking is resumed only while the activity is not finishing.
            Glide.with(this).onStart();
        }
        super.onStart();
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override protected void onPause() {
        // Umeng is told about the pause before the superclass pauses, mirroring onResume, which
        // reports after it.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override protected void onStop() {
        if (!isFinishing()) {
            Glide.with(this).onStop();
        }
        super.onStop();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }
}
