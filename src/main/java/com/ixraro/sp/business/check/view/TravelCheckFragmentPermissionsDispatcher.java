/*
 * Gates the nearby-search tab on five permissions. If all are already held it runs searchNear at
 * once; otherwise it requests them with code 5, and the fragment's onRequestPermissionsResult
 * finishes the flow here.
 */
package com.ixraro.sp.business.check.view;

import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class TravelCheckFragmentPermissionsDispatcher {
    private static final int REQUEST_SEARCHNEAR = 5;

    private static final String[] PERMISSION_SEARCHNEAR = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};

    private TravelCheckFragmentPermissionsDispatcher() {
    }

    static void searchNearWithPermissionCheck(@NonNull TravelCheckFragment target) {
        // Runs searchNear directly only when every listed permission is already held.
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SEARCHNEAR)) {
            target.searchNear();
        } else {
            target.requestPermissions(PERMISSION_SEARCHNEAR, REQUEST_SEARCHNEAR);
        }
    }

    static void onRequestPermissionsResult(@NonNull TravelCheckFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SEARCHNEAR:
                // On success the tab is shown; any refusal ends in the fragment's denial handler.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.searchNear();
                } else {
                    // Both branches call the same handler, so the rationale state doesn't change
                    // the outcome.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SEARCHNEAR)) {
                        target.onSearchNearPermissionDenied();
                    } else {
                        target.onSearchNearPermissionDenied();
                    }
                }
                // Results with any other request code fall through and are ignored.
                break;
        }
    }
}
