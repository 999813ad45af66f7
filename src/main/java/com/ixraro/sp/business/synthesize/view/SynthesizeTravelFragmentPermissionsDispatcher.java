/*
 * Runs the nearby search only once five permissions are held: coarse and fine location, write and
 * read storage, and phone state. searchNearWithPermissionCheck either calls searchNear directly or
 * issues a request with code 3. The fragment's onRequestPermissionsResult hands the outcome back
 * here, where a full grant opens the nearby tab and any refusal goes to
 * onSearchNearPermissionDenied.
 */
package com.ixraro.sp.business.synthesize.view;

import android.Manifest;
import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class SynthesizeTravelFragmentPermissionsDispatcher {
    private static final int REQUEST_SEARCHNEAR = 3;

    private static final String[] PERMISSION_SEARCHNEAR = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    private SynthesizeTravelFragmentPermissionsDispatcher() {
    }

    static void searchNearWithPermissionCheck(@NonNull SynthesizeTravelFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SEARCHNEAR)) {
            target.searchNear();
        } else {
            target.requestPermissions(PERMISSION_SEARCHNEAR, REQUEST_SEARCHNEAR);
        }
    }

    /**
     * Codes other than 3 are ignored, so other requests made by the fragment pass through
     * unchanged.
     */
    static void onRequestPermissionsResult(@NonNull SynthesizeTravelFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SEARCHNEAR:
                // searchNear runs only when every entry in grantResults is granted; both denial
                // branches call the same method.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.searchNear();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SEARCHNEAR)) {
                    target.onSearchNearPermissionDenied();
                } else {
                    target.onSearchNearPermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
