/*
 * Runs doPickPhoto on TravelCheckAddActivity only when the camera, write-storage and read-storage
 * permissions are all held, and otherwise asks for them under request code 4. The activity
 * forwards the permission result here, which then either goes on to doPickPhoto or calls
 * onPickPhotoPermissionDenied.
 */
package com.ixraro.sp.business.check.view;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class TravelCheckAddActivityPermissionsDispatcher {
  private static final int REQUEST_DOPICKPHOTO = 4;

  private static final String[] PERMISSION_DOPICKPHOTO = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private TravelCheckAddActivityPermissionsDispatcher() {
  }

  static void doPickPhotoWithPermissionCheck(@NonNull TravelCheckAddActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOPICKPHOTO)) {
      target.doPickPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_DOPICKPHOTO, REQUEST_DOPICKPHOTO);
    }
  }

  static void onRequestPermissionsResult(@NonNull TravelCheckAddActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DOPICKPHOTO:
      // Every grant result must be a grant; otherwise the denial callback runs whether or not the
      // system would show a rationale.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.doPickPhoto();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOPICKPHOTO)) {
          target.onPickPhotoPermissionDenied();
        } else {
          target.onPickPhotoPermissionDenied();
        }
      }
      break;
      default:
      break;
    }
  }
}
