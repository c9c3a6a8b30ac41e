package app.crypto.bitslice;

import android.app.Activity;
import android.app.Application;

/**
 * Captures one onActivityDestroyed call and replays it on a target. The dispatcher argument is not
 * kept.
 */
final class ActivityDestroyedEvent implements LifecycleEvent {
    private Activity activity;

    /**
     * Creates a new event that represents calling onActivityDestroyed
     * on the callbacks listener.
     */
    ActivityDestroyedEvent(LifecycleDispatcher dispatcher, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityDestroyed(activity);
    }
}
