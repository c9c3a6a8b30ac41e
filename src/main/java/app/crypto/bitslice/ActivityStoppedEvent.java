package app.crypto.bitslice;

import android.app.Activity;
import android.app.Application;

/**
 * Captures one onActivityStopped call and replays it on a target. The dispatcher argument is not
 * kept.
 */
final class ActivityStoppedEvent implements LifecycleEvent {
    private Activity activity;

    /**
     * Creates a new event that represents calling onActivityStopped
     * on the callbacks listener.
     */
    ActivityStoppedEvent(LifecycleDispatcher dispatcher, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStopped(activity);
    }
}
