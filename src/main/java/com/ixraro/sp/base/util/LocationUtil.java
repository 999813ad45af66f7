/*
 * Starts a single high-accuracy AMap location fix, with address details, and hands the result to
 * the caller's listener.
 */
package com.ixraro.sp.base.util;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * <p>高德定位</p>
 * ================================================
 */
public class LocationUtil {


    public static AMapLocationClient onceLocation(Context context, AMapLocationClient locationClient, boolean isRequesting, AMapLocationListener listener) {
        // An existing client is just restarted; its listener and options are left unchanged,
        // including the isRequesting choice captured when it was built.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context);
            AMapLocationClient finalLocationClient = locationClient;
            // After the first result, the client is destroyed when isRequesting is true, or only
            // stopped otherwise so it can be started again.
            locationClient.setLocationListener(aMapLocation -> {
                if (listener != null) {
                    listener.onLocationChanged(aMapLocation);
                }
                if (isRequesting) {
                    finalLocationClient.onDestroy();
                } else {
                    finalLocationClient.stopLocation();
                }
            });
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setOnceLocationLatest(true);
            option.setInterval(2000);
            option.setNeedAddress(true);
            option.setMockEnable(false);
            option.setHttpTimeOut(30000);
            option.setLocationCacheEnable(true);
            option.setWifiScan(true);
            locationClient.setLocationOption(option);
        }
        locationClient.startLocation();
        // Null when isRequesting, since that client destroys itself after one fix.
        return isRequesting ? null : locationClient;
    }

}
