/*
 * Gates the activity's location setup behind the coarse-location permission.
 * initLocationWithPermissionCheck calls initLocation at once when the permission is already held,
 * and otherwise asks the system for it. The activity must forward its permission result to
 * onRequestPermissionsResult, which calls initLocation when the reply carries the matching request
 * code.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AddBuildActivityPermissionsDispatcher {
    private static final int REQUEST_INITLOCATION = 0;

    private static final String[] PERMISSION_INITLOCATION = new String[]{"android.permission.ACCESS_COARSE_LOCATION"};

    private AddBuildActivityPermissionsDispatcher() {
    }


    static void initLocationWithPermissionCheck(AddBuildActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITLOCATION)) {
            target.initLocation();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_INITLOCATION, REQUEST_INITLOCATION);
        }
    }


    static void onRequestPermissionsResult(AddBuildActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITLOCATION:
                // A denied grant or any other request code does nothing, so initLocation is
                // skipped with no further callback.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initLocation();
                }
                break;
            default:
                break;
        }
    }
}
