/*
 * Handler on the main looper; posted runnables run on the UI thread.
 */
package com.ixraro.sp.dispatch;

import android.os.Handler;
import android.os.Looper;

public class ShowHandle extends Handler {
    public ShowHandle() {
        super(Looper.getMainLooper());
    }
}
