package app.crypto.bitslice;

import android.app.Activity;
import android.app.Application;

/**
 * Captures one onActivityPaused call and replays it on a target. The dispatcher argument is not
 * kept.
 */
final class ActivityPausedEvent implements LifecycleEvent {
    private Activity activity;

    /**
     * Creates a new event that represents calling onActivityPaused
     * on the callbacks listener.
     */
    ActivityPausedEvent(LifecycleDispatcher dispatcher, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPaused(activity);
    }
}
