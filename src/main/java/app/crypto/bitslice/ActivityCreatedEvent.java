/*
 * Holds an activity and its saved-state bundle so that a later dispatch call replays
 * onActivityCreated with exactly those arguments on whichever callbacks object it is given.
 */
package app.crypto.bitslice;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityCreatedEvent implements LifecycleEvent {
    private Activity activity;
    private Bundle savedState;

    /**
     * Creates a new event that represents calling onActivityCreated 
     * on the callbacks listener. 
     */
    ActivityCreatedEvent(
        LifecycleDispatcher dispatcher, 
        Activity activity, 
        Bundle savedState
    ) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
        // Both values are forwarded unchanged, so a null bundle arrives as null.
        callbacks.onActivityCreated(activity, savedState);
    } 
}
