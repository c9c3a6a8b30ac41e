/*
 * Writes debug and error lines to logcat under one fixed tag, so the SDK's output can be filtered
 * by that tag.
 */
package app.crypto.bitslice;

import android.util.Log;

/**
 * The SDK's log, over android.util.Log.
 */
final class Logger {
    private static final String TAG = "bitslice";

    private Logger() {
    }

    static void debug(String message) {
        Log.d(TAG, message);
    }

    static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
