/*
 * Guards the scan and nearby actions of GuideSearchFragment with runtime permission checks. Each
 * WithPermissionCheck method runs its action at once when every listed permission is held, or
 * otherwise requests them under its own request code. onRequestPermissionsResult then uses that
 * code to run the same action when all are granted, or to call the matching denied handler.
 */
package com.ixraro.sp.business.guide.view;

import android.Manifest;
import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class GuideSearchFragmentPermissionsDispatcher {

	/**
	 * The codes must stay distinct, because the code alone decides which action a result resumes.
	 */
	private static final int REQUEST_SEARCHNEAR = 1;
	private static final int REQUEST_SEARCHSCAN = 2;

	/**
	 * All five must be granted before nearby search opens.
	 */
	private static final String[] PERMISSION_SEARCHNEAR = new String[]{
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.READ_PHONE_STATE
	};

	private static final String[] PERMISSION_SEARCHSCAN = new String[]{
			Manifest.permission.CAMERA
	};

	private GuideSearchFragmentPermissionsDispatcher() {
	}

	static void searchScanWithPermissionCheck(@NonNull GuideSearchFragment target) {
		if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SEARCHSCAN)) {
			target.searchScan();
		} else {
			target.requestPermissions(PERMISSION_SEARCHSCAN, REQUEST_SEARCHSCAN);
		}
	}

	static void searchNearWithPermissionCheck(@NonNull GuideSearchFragment target) {
		if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SEARCHNEAR)) {
			target.searchNear();
		} else {
			target.requestPermissions(PERMISSION_SEARCHNEAR, REQUEST_SEARCHNEAR);
		}
	}

	/**
	 * Unknown request codes are ignored. Whether or not a rationale should be shown, a denial goes
	 * to the same denied handler.
	 */
	static void onRequestPermissionsResult(@NonNull GuideSearchFragment target, int requestCode, @NonNull int[] grantResults) {
		switch (requestCode) {
			case REQUEST_SEARCHNEAR:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.searchNear();
				} else {
					if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SEARCHNEAR)) {
						target.onSearchNearPermissionDenied();
					} else {
						target.onSearchNearPermissionDenied();
					}
				}
				break;
			case REQUEST_SEARCHSCAN:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.searchScan();
				} else {
					if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SEARCHSCAN)) {
						target.onSearchScanPermissionDenied();
					} else {
						target.onSearchScanPermissionDenied();
					}
				}
				break;
			default:
				break;
		}
	}
}
