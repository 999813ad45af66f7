/*
 * gotoMain starts LoginActivity through ActivityUtil, with no extras passed.
 */
package com.ixraro.sp.util;

import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.common.util.ActivityUtil;

/**
 * 页面转跳
 */
public class IntentUtils {

    public static void gotoMain() {
        ActivityUtil.startActivity(LoginActivity.class);
    }
}
