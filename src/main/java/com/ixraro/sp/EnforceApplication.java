/*
 * Sets up app-wide defaults when the process starts. A static block registers SmartRefreshLayout's
 * default colors, header and footer once at class load, before any layout is built. onCreate then
 * initializes the shared Util helper, switches logging on Util's debug flag, configures the
 * Network singleton's base URL, result type and session header, and starts Umeng analytics.
 * Util.init must run first because the very next line reads Util.isDebug().
 */
package com.ixraro.sp;

import android.app.Application;

import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.model.EnforceApiResult;
import com.ixraro.sp.common.util.LogUtil;
import com.ixraro.sp.common.util.Util;
import com.ixraro.sp.constant.UrlConstant;
import com.ixraro.sp.util.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Application instance.
 */
public class EnforceApplication extends Application {
    static {
        // Each SmartRefreshLayout created later takes these factories, so they must be registered
        // before any layout is inflated.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) ->
                layout.setPrimaryColors(0, 0xff737373));
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) ->
                new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new ClassicsFooter(context).setDrawableSize(20));
    }

    @Override public void onCreate() {
        super.onCreate();
        // Must precede the logging switch, which reads the debug flag this call sets up.
        Util.init(this, false);
        LogUtil.logSwitch(Util.isDebug());
        // Base URL from the base.url property; the stored session header is restored on a cold start.
        Network.getInstance().baseUrl(System.getProperty("base.url", UrlConstant.BASE_URL))
                .apiResultClz(EnforceApiResult.class)
                .addCommonHeaders("x-12301-sessionid", UserUtil.getSessionId());
        // Analytics starts last, after networking is configured.
        initUmeng();
    }

    private void initUmeng() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        // Manual page mode means pages are reported explicitly; BaseActivity calls MobclickAgent
        // in onResume and onPause.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }
}
