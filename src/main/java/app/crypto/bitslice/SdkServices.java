/*
 * Gives the trackers one shared helper each for view attachment, screen state, broadcast
 * receivers, error reporting and time. Each helper passes straight through to the platform call.
 * The trackers reach them through the static getters, which return the same instances every time.
 */
package app.crypto.bitslice;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;

/**
 * The platform services the SDK's trackers go through.
 */
final class SdkServices {
    /**
     * Created once when the class loads and held for the life of the process.
     */
    private static final ViewHelper VIEW_HELPER = new ViewHelper();
    private static final DeviceHelper DEVICE_HELPER = new DeviceHelper();
    private static final ReceiverRegistrar RECEIVER_REGISTRAR = new ReceiverRegistrar();
    private static final ErrorReporter ERROR_REPORTER = new ErrorReporter();
    private static final Clock CLOCK = new Clock();

    private SdkServices() {
    }

    static ViewHelper getViewHelper() {
        return VIEW_HELPER;
    }

    static DeviceHelper getDeviceHelper() {
        return DEVICE_HELPER;
    }

    static ReceiverRegistrar getReceiverRegistrar() {
        return RECEIVER_REGISTRAR;
    }

    static ErrorReporter getErrorReporter() {
        return ERROR_REPORTER;
    }

    static Clock getClock() {
        return CLOCK;
    }

    static final class ViewHelper {
        boolean isAttachedToWindow(View view) {
            return view.isAttachedToWindow();
        }
    }

    static final class DeviceHelper {
        /** The screen is on and no keyguard hides what is on it. */
        boolean isScreenOnAndUnlocked(View view, PowerManager powerManager, KeyguardManager keyguardManager) {
            // Both conditions must hold, so a screen that is on but showing the lock screen counts
            // as not visible.
            return powerManager.isScreenOn() && !keyguardManager.isKeyguardLocked();
        }
    }

    static final class ReceiverRegistrar {
        void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
            context.registerReceiver(receiver, filter);
        }

        void unregisterReceiver(Context context, BroadcastReceiver receiver) {
            // The platform throws when the receiver is not registered, so each call must pair with
            // an earlier registerReceiver.
            context.unregisterReceiver(receiver);
        }
    }

    static final class ErrorReporter {
        void report(Throwable error, String where) {
            Logger.error("Error in " + where, error);
        }
    }

    static final class Clock {
        long elapsedRealtime() {
            // Time since boot, deep sleep included, and unaffected by wall-clock changes, which is
            // what Throttle's intervals rely on.
            return SystemClock.elapsedRealtime();
        }
    }
}
