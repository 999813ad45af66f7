/*
 * Callback for updateUserInfo: a successful update reports only a message string.
 */
package com.ixraro.sp.showInter;

public interface UpdateUserInfo extends BaceShowInter {
    void onUpdated(String msg);
}
