package app.crypto.bitslice;

import android.app.Application;

/**
 * One captured activity lifecycle call, replayed on a target by LifecycleDispatcher.
 */
interface LifecycleEvent {
    void dispatch(Application.ActivityLifecycleCallbacks callbacks);
}
