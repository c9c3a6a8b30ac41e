package app.crypto.bitslice;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Captures one onActivitySaveInstanceState call and replays it on a target. The dispatcher
 * argument is not kept.
 */
final class ActivitySaveStateEvent implements LifecycleEvent {
    private Activity activity;
    private Bundle outState;

    /**
     * Creates a new event that represents calling onActivitySaveInstanceState
     * on the callbacks listener.
     */
    ActivitySaveStateEvent(LifecycleDispatcher dispatcher, Activity activity, Bundle outState) {
        this.activity = activity;
        this.outState = outState;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivitySaveInstanceState(activity, outState);
    }
}
