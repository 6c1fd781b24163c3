package com.garrovia.ld.baselibarary.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

/**
 * Asks for a runtime permission when it is not granted yet, and tells the listener, by the kind
 * of request, whether it is granted.
 */
public class PermissionUtil {
    /**
     * Each type is also the request code, so the fragment's answer carries it back to the
     * listener.
     */
    public static final int QuanXian_call = 1;
    public static final int QuanXian_paizhao = 2;
    public static final int codeLocation = 3;

    private final Activity activity;
    private final onPermissionListener listener;

    public interface onPermissionListener {
        void onResult(int type, boolean isOk);
    }

    public PermissionUtil(Activity activity, onPermissionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void openCall() {
        request(QuanXian_call, Manifest.permission.CALL_PHONE);
    }

    public void openCamera() {
        request(QuanXian_paizhao, Manifest.permission.CAMERA);
    }

    /**
     * Asked for from a screen's setup, which may run inside a fragment transaction: the request
     * (which adds a fragment) waits for the main thread's next turn.
     */
    public void openLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The activity may have finished before this turn comes.
            if (activity.isFinishing() || activity.isDestroyed()) return;
            request(codeLocation, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        });
    }

    private void request(int type, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // Every permission must be granted; if one is missing, the whole set is requested.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // Already granted: answered at once, with no prompt and no fragment.
            listener.onResult(type, true);
            return;
        }
        // The activity must be a FragmentActivity, or the cast throws.
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "permission").commitNow();
        // The fragment was added with commitNow just above, because requesting from a fragment
        // that is not attached throws. commitNow cannot run inside another transaction, which is
        // why openLocation posts.
        fragment.requestPermissions(permissions, type);
    }

    /** Receives the answer to the request, then removes itself. */
    public static class RequestFragment extends Fragment {
        /**
         * Set only by request; a fragment that the system recreates has none, so its answer
         * reaches no listener.
         */
        onPermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result, as when the request is interrupted, counts as refused.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
            if (listener != null) listener.onResult(requestCode, granted);
            // The answer may arrive after state was saved; commitAllowingStateLoss then still
            // removes the fragment.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
