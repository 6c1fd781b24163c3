/*
 * Lets the activity run initLocation only when coarse location access is held: the check entry
 * point calls it at once if granted, otherwise asks the system, and the result callback calls it
 * once the grant arrives.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class NewAddBuildActivityPermissionsDispatcher {
  private static final int REQUEST_INITLOCATION = 2;

  private static final String[] PERMISSION_INITLOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION"};

  private NewAddBuildActivityPermissionsDispatcher() {
  }

  static void initLocationWithPermissionCheck(NewAddBuildActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITLOCATION)) {
      target.initLocation();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_INITLOCATION, REQUEST_INITLOCATION);
    }
  }

  static void onRequestPermissionsResult(NewAddBuildActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      // Other request codes are ignored, and a denial simply skips initLocation.
      case REQUEST_INITLOCATION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.initLocation();
      }
      break;
      default:
      break;
    }
  }
}
