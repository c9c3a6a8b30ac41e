/*
 * Sits between the application's lifecycle callback list and a target listener that it holds only
 * weakly, so registering the dispatcher does not keep the target reachable. Each framework
 * callback is wrapped in an event object and routed through dispatch, which replays it on the
 * target while the target is still alive. After the target has been collected, the next event
 * unregisters this dispatcher from the application, and later events do nothing.
 */
package app.crypto.bitslice;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    private final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
    private final Application application;
    private boolean unregistered;

    public LifecycleDispatcher(
        Application application,
        Application.ActivityLifecycleCallbacks callbacks
    ) {
        callbacksRef = new WeakReference<>(callbacks);
        this.application = application;
        this.unregistered = false;
    }
    
    /**
     * Exceptions thrown by the listener or by unregistering are logged here instead of propagating
     * back into the framework's callback loop.
     */
    private void dispatch(LifecycleEvent event) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
            if (callbacks != null) {
                event.dispatch(callbacks);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            Logger.error("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatch(new ActivityCreatedEvent(this, activity, savedInstanceState));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatch(new ActivityDestroyedEvent(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        dispatch(new ActivityPausedEvent(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatch(new ActivityResumedEvent(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatch(new ActivitySaveStateEvent(this, activity, outState));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        dispatch(new ActivityStartedEvent(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatch(new ActivityStoppedEvent(this, activity));
    }
}
