// Stand-in for the Umeng common SDK com.umeng.commonsdk.UMConfigure (an analytics service; the
// served 7.5.3 analytics lacks setPageCollectionMode, so both parts are replaced). Keeps the
// configuration in memory; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";
    private static String sAppKey;
    private static String sChannel;
    private static int sDeviceType;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sAppKey = appKey;
        sChannel = channel;
        sDeviceType = deviceType;
        Log.d(TAG, "init appKey=" + sAppKey + " channel=" + sChannel + " deviceType=" + sDeviceType);
    }
}
