package app.crypto.bitslice;

import android.app.Activity;
import android.app.Application;

/**
 * Captures one onActivityStarted call and replays it on a target. The dispatcher argument is not
 * kept.
 */
final class ActivityStartedEvent implements LifecycleEvent {
    private Activity activity;

    /**
     * Creates a new event that represents calling onActivityStarted
     * on the callbacks listener. 
     */
    ActivityStartedEvent(LifecycleDispatcher dispatcher, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStarted(activity);
    } 
}
