/*
 * Runs MeFragment.callPhone only while CALL_PHONE is held. If the permission is missing, it saves
 * the call as a pending request and asks the fragment to request the permission. When the result
 * arrives, the dispatcher dials only on a grant and then clears the pending request either way.
 */
package com.pelsarel.fspbiz.fragment.me;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MeFragmentPermissionsDispatcher {

  private static final int REQUEST_CALLPHONE = 1;

  private static final String[] PERMISSION_CALLPHONE = new String[] {"android.permission.CALL_PHONE"};

  /**
   * Only one request can be pending; a second request made before an answer replaces the first
   * request's number.
   */
  private static GrantableRequest PENDING_CALLPHONE;

  private MeFragmentPermissionsDispatcher() {
  }

  static void callPhoneWithPermissionCheck(MeFragment target, String phone) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CALLPHONE)) {
      target.callPhone(phone);
    } else {
      PENDING_CALLPHONE = new MeFragmentCallPhonePermissionRequest(target, phone);
      target.requestPermissions(PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
    }
  }

  static void onRequestPermissionsResult(MeFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALLPHONE:
        // verifyPermissions needs every entry in the results to be granted; on denial the saved
        // call is simply dropped.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_CALLPHONE != null) {
            PENDING_CALLPHONE.grant();
          }
        }
        PENDING_CALLPHONE = null;
        break;
      default:
        break;
    }
  }

  private static final class MeFragmentCallPhonePermissionRequest implements GrantableRequest {

    /**
     * A weak reference keeps the pending request from holding the fragment; if the fragment is
     * already collected, grant and proceed do nothing.
     */
    private final WeakReference<MeFragment> weakTarget;

    private final String phone;

    private MeFragmentCallPhonePermissionRequest(MeFragment target, String phone) {
      this.weakTarget = new WeakReference<>(target);
      this.phone = phone;
    }

    @Override
    public void proceed() {
      MeFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
    }

    @Override
    public void grant() {
      MeFragment target = weakTarget.get();
      if (target == null) return;
      target.callPhone(phone);
    }

    @Override
    public void cancel() {
    }
  }
}
