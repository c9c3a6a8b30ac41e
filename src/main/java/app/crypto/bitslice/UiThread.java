package app.crypto.bitslice;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
final class UiThread {
    static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThread() {
    }
}
