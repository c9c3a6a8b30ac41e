package app.crypto.bitslice;

import android.app.Activity;
import android.app.Application;

/**
 * Captures one onActivityResumed call and replays it on a target. The dispatcher argument is not
 * kept.
 */
final class ActivityResumedEvent implements LifecycleEvent {
    private Activity activity;

    /**
     * Creates a new event that represents calling onActivityResumed
     * on the callbacks listener.
     */
    ActivityResumedEvent(LifecycleDispatcher dispatcher, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityResumed(activity);
    }
}
