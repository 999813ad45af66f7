/*
 * Reports whether the active network is connected or connecting, and returns false when there is
 * no active network (null info). It reads the ConnectivityManager from the application context on
 * each call.
 */
package com.ixraro.sp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixraro.sp.common.util.Util;

public class CommonUtil {

    public static boolean isNetworkConnected(){
        ConnectivityManager connectivityManager = (ConnectivityManager) Util.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }



}
