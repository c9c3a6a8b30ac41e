/*
 * Builder collects the settings, then request() checks what is already held and either grants at
 * once, shows a rationale dialog, or asks the system under a fresh request code. That code maps to
 * the request in a static table until the activity passes the system's answer to onResult, which
 * removes the entry and reports the first refused permission.
 */
package app.crypto.bitslice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.util.SparseArray;

/**
 * Asks the system for permissions. Those already held are granted at once; else the system asks
 * the user, after the rationale when the system says it should be shown. The activity hands the
 * system's answer to onResult.
 */
public final class PermissionRequest {
    /**
     * Requests waiting for the system's answer, keyed by request code; each entry is removed when
     * its answer arrives.
     */
    private static final SparseArray<PermissionRequest> PENDING = new SparseArray<>();
    /**
     * Codes count up from 1, one per ask, so requests waiting at the same time get distinct codes.
     */
    private static int nextCode = 1;

    private final Activity activity;
    private final String[] permissions;
    private final String rationale;
    private final boolean showRationale;
    private final PermissionListener listener;

    private PermissionRequest(Builder builder) {
        activity = builder.activity;
        permissions = builder.permissions;
        rationale = builder.rationale;
        showRationale = builder.showRationale;
        listener = builder.listener;
    }

    public void request() {
        String missing = firstMissing(permissions, null);
        // An empty permissions array also lands here, because firstMissing finds nothing to
        // refuse.
        if (missing == null) {
            listener.onGranted();
        } else if (showRationale && rationale != null && activity.shouldShowRequestPermissionRationale(missing)) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton("OK", (dialog, which) -> ask())
                    .setNegativeButton("Cancel", (dialog, which) -> listener.onDenied(missing))
                    .show();
        } else {
            ask();
        }
    }

    private void ask() {
        int code = nextCode++;
        PENDING.put(code, this);
        activity.requestPermissions(permissions, code);
    }

    /** The system's answer to a request, as the activity received it. */
    static void onResult(int requestCode, String[] names, int[] grantResults) {
        PermissionRequest request = PENDING.get(requestCode);
        // Codes that ask did not issue, or that were already answered, are ignored.
        if (request == null) {
            return;
        }
        PENDING.remove(requestCode);
        String denied = request.firstMissing(names, grantResults);
        // An empty names array, as the system gives when its request is interrupted, counts as a
        // refusal of the first requested permission.
        if (denied == null && names.length > 0) {
            request.listener.onGranted();
        } else {
            request.listener.onDenied(denied != null ? denied : request.permissions[0]);
        }
    }

    /** The first permission not granted, by the results when given, else by the system. */
    private String firstMissing(String[] names, int[] results) {
        for (int i = 0; i < names.length; i++) {
            // A name with no matching result counts as refused; for example, names {CAMERA,
            // READ_PHONE_STATE} with results {GRANTED, DENIED} give READ_PHONE_STATE.
            boolean granted = results != null
                    ? i < results.length && results[i] == PackageManager.PERMISSION_GRANTED
                    : activity.checkSelfPermission(names[i]) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return names[i];
            }
        }
        return null;
    }

    public static final class Builder {
        private final Activity activity;
        /**
         * Defaults to none, so a request built without permissions is granted at once.
         */
        private String[] permissions = new String[0];
        private String rationale;
        private boolean showRationale;
        private PermissionListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder permissions(String[] permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder rationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder showRationale(boolean showRationale) {
            this.showRationale = showRationale;
            return this;
        }

        public Builder listener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public PermissionRequest build() {
            return new PermissionRequest(this);
        }
    }
}
