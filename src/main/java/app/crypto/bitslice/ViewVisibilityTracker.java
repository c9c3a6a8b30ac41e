/*
 * Measures whether one view is effectively on screen and pushes a VisibilitySnapshot to every
 * registered listener whenever something might have changed that. Triggers come from the view's
 * attach and detach, its tree observer's layout and scroll events, screen on/off/unlock broadcasts
 * through ScreenStateReceiver, and activity lifecycle events through a weakly linked
 * LifecycleDispatcher. Lifecycle, layout and detach triggers also post a VisibilityCheckTask, so a
 * second report follows on the UI handler. Observers, the receiver and lifecycle registration are
 * added when the view attaches and removed when it detaches. Scroll reports are throttled by a
 * remotely configured interval unless the verdict changes.
 */
package app.crypto.bitslice;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.HashSet;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
@KeepAnnotation
public final class ViewVisibilityTracker implements Application.ActivityLifecycleCallbacks, View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    /**
     * Read once at class load from remote config and passed to the Throttle that gates
     * scroll-driven reports.
     */
    private static final long throttleIntervalMs = ConfigStore.getInstance().get(RemoteConfigKeys.VISIBILITY_CHECK_INTERVAL).longValue();
    private final WindowManager windowManager;
    /**
     * Null when the application context is not an Application; in that case lifecycle registration
     * is skipped entirely.
     */
    private LifecycleDispatcher lifecycleProxy;
    private final Context appContext;
    private final PowerManager powerManager;
    private final KeyguardManager keyguardManager;
    private BroadcastReceiver screenReceiver;
    private Application application;
    /**
     * -1 means no override; any other value is a View visibility constant, set from an activity
     * event, that replaces the window visibility in the verdict. It is cleared on every attach and
     * detach.
     */
    private int overrideVisibility = -1;
    private DisplayMetrics displayMetrics;
    /**
     * A collected view is reported as not visible, with empty view rectangles.
     */
    private WeakReference<View> viewRef;
    /**
     * Remembers which tree observer received the listeners, so that observer can still be cleaned
     * up if the view's current one differs.
     */
    private WeakReference<ViewTreeObserver> observerRef;
    private Throttle throttle = new Throttle(ViewVisibilityTracker.throttleIntervalMs);
    /**
     * The verdict sent in the last report; a changed verdict lets a scroll report bypass the
     * throttle.
     */
    private boolean lastVisible = false;
    /**
     * Because this is a set, adding the same listener twice keeps one entry, and that listener is
     * called once per report.
     */
    private HashSet<VisibilityListener> listeners = new HashSet<>();

    public ViewVisibilityTracker(Context context, View view) {
        appContext = context.getApplicationContext();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        powerManager  = (PowerManager)appContext.getSystemService(Context.POWER_SERVICE);
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (appContext instanceof Application) {
            application = (Application) appContext;
            lifecycleProxy = new LifecycleDispatcher(((Application) appContext), this);
        }
        displayMetrics = context.getResources().getDisplayMetrics();
        View old = viewRef != null ? viewRef.get() : null;
        if (old != null) {
            old.removeOnAttachStateChangeListener(this);
            detachObservers(old);
        }
        viewRef = new WeakReference<>(view);
        if (view != null) {
            // Observers are registered now only if the view is already in a window; otherwise
            // onViewAttachedToWindow registers them later.
            if (SdkServices.getViewHelper().isAttachedToWindow(view)) {
                attachObservers(view);
            }
            view.addOnAttachStateChangeListener(this);
        }
    }


    /**
     * Posts a one-shot recheck, so another report follows after the work already queued on the UI
     * handler.
     */
    private void scheduleCheck() {
        UiThread.HANDLER.post(new VisibilityCheckTask(this));
    }

    /**
     * The override is set only when the activity's decor view shares a root with the tracked view,
     * meaning the event belongs to the view's own window. peekDecorView returns null before a
     * decor exists, and then nothing changes.
     */
    private void applyOverride(Activity activity, int visibility) {
        if (viewRef != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.peekDecorView();
                View view = viewRef.get();
                if (view != null && decorView != null && view.getRootView() == decorView.getRootView()) {
                    overrideVisibility = visibility;
                }
            }
        }
    }

    /**
     * A dead observer is skipped and observerRef is left as it was. The screen receiver is created
     * and registered only if none exists yet. Lifecycle registration failures are logged, not
     * thrown.
     */
    private void attachObservers(View view) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observerRef = new WeakReference<>(observer);
            observer.addOnScrollChangedListener(this);
            observer.addOnGlobalLayoutListener(this);
        }
        if (screenReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            screenReceiver = new ScreenStateReceiver(this);
            SdkServices.getReceiverRegistrar().registerReceiver(appContext, screenReceiver, filter);
        }
        if (application != null) {
            try {
                application.registerActivityLifecycleCallbacks(lifecycleProxy);
            } catch (Exception e) {
                Logger.error("Error registering activity lifecycle callbacks.", e);
            }
        }
    }

    /**
     * Listeners are removed from both the remembered observer and the view's current one, each in
     * its own try so one failure does not block the rest. The receiver is then cleared, so the
     * next attach registers a fresh one.
     */
    private void detachObservers(View view) {
        try {
            if (observerRef != null) {
                ViewTreeObserver old = observerRef.get();
                if (old != null && old.isAlive()) {
                    old.removeOnScrollChangedListener(this);
                    old.removeGlobalOnLayoutListener(this);
                }
                // Cleared even when the old observer was dead, so it is not visited again.
                observerRef = null;
            }
        } catch (Exception e) {
            Logger.error("Error while unregistering listeners from the last ViewTreeObserver.", e);
        }
        try {
            ViewTreeObserver current = view.getViewTreeObserver();
            if (current.isAlive()) {
                current.removeOnScrollChangedListener(this);
                current.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception e) {
            Logger.error("Error while unregistering listeners from the ViewTreeObserver.", e);
        }
        if (screenReceiver != null) {
            try {
                SdkServices.getReceiverRegistrar().unregisterReceiver(appContext, screenReceiver);
            } catch (IllegalStateException e) {
                Logger.error("Failed trying to unregister the receiver", e);
            } catch (Exception e){
                SdkServices.getErrorReporter().report(e, "ActiveViewUnit.stopScreenStatusMonitoring");
            }
            screenReceiver = null;
        }
        if (application != null) {
            try {
                application.unregisterActivityLifecycleCallbacks(lifecycleProxy);
            } catch (Exception e) {
                Logger.error("Error registering activity lifecycle callbacks.", e);
            }
        }
    }

    /**
     * Sends nothing when there are no listeners. Reason 1 (scroll) is the only value handled
     * specially; every other reason takes the same unthrottled path.
     */
    void notifyListeners(int reason) {
        if (listeners.size() == 0) return;
        if (viewRef != null) {
            View view = viewRef.get();
            boolean scrolled = reason == 1;
            boolean destroyed = view == null;
            Rect screenBounds = new Rect();
            Rect globalRect = new Rect();
            boolean globalVisible = false;
            Rect localRect = new Rect();
            boolean localVisible = false;
            Rect hitRect = new Rect();
            Rect displayBounds = new Rect();
            // The display rectangle runs from the origin to the default display's width and height
            // in pixels.
            displayBounds.right = windowManager.getDefaultDisplay().getWidth();
            displayBounds.bottom = windowManager.getDefaultDisplay().getHeight();
            int[] screenPosition = new int[2];
            int[] windowPosition = new int[2];
            if (view != null) {
                globalVisible = view.getGlobalVisibleRect(globalRect);
                localVisible = view.getLocalVisibleRect(localRect);
                view.getHitRect(hitRect);
                try {
                    // If the location lookup fails, the position stays 0,0, so the bounds start at
                    // the origin but keep the view's size.
                    view.getLocationOnScreen(screenPosition);
                    view.getLocationInWindow(windowPosition);
                } catch (Exception e) {
                    Logger.error("Failure getting view location.", e);
                }
                screenBounds.left = screenPosition[0];
                screenBounds.top = screenPosition[1];
                // Example: a view at screen position (100, 200) sized 300x50 gives bounds
                // (100,200)-(400,250) in pixels.
                screenBounds.right = screenBounds.left + view.getWidth();
                screenBounds.bottom = screenBounds.top + view.getHeight();
            }
            // A collected view counts as gone.
            int windowVisibility = view != null ? view.getWindowVisibility() : View.GONE;
            // The override changes only the value used for the verdict; the snapshot still records
            // the view's raw window visibility.
            if (overrideVisibility != -1) {
                windowVisibility = overrideVisibility;
            }
            // Visible requires a live view, a screen that the device helper reports as on and
            // unlocked, a visible part in both global and local terms, and an effective window
            // visibility of VISIBLE.
            boolean effectiveVisible = !destroyed && SdkServices.getDeviceHelper().isScreenOnAndUnlocked(view, powerManager, keyguardManager) && globalVisible && localVisible && windowVisibility == View.VISIBLE;
            // Scroll events are throttled unless the visibility state changed
            if (scrolled) {
                // A scroll report is dropped unless the throttle grants it or the verdict differs
                // from the last one sent. For example, a visible-to-hidden change goes out at once
                // even when the throttle refuses.
                if (!(
                    throttle.tryAcquire() ||
                    effectiveVisible != lastVisible
                )) {
                    return;
                }
            }
            // A scroll during which the view was hidden both before and after is not reported,
            // even if the throttle allowed it.
            if (!effectiveVisible && !lastVisible && scrolled) {
                return;
            }
            VisibilitySnapshot visibility = new VisibilitySnapshot(
                SdkServices.getClock().elapsedRealtime(),
                powerManager.isScreenOn(),
                view != null ? SdkServices.getViewHelper().isAttachedToWindow(view) : false,
                view != null ? view.getWindowVisibility() : View.GONE,
                toDpRect(displayBounds),
                toDpRect(screenBounds),
                toDpRect(globalRect),
                globalVisible,
                toDpRect(localRect),
                localVisible,
                toDpRect(hitRect),
                displayMetrics.density,
                effectiveVisible
            );
            for (VisibilityListener listener : listeners) {
                listener.onVisibilityChanged(visibility);
            }
            // Updated only when a report is actually sent, so a dropped scroll leaves the
            // comparison tied to what listeners last saw.
            lastVisible = effectiveVisible;
        }
    }

    private int toDp(int value) {
        // Truncates toward zero: at density 2.75, 100 px becomes 36 dp, from 36.36.
        return (int) (value / displayMetrics.density);
    }

    private Rect toDpRect(Rect rect) {
        return new Rect(
            toDp(rect.left),
            toDp(rect.top),
            toDp(rect.right),
            toDp(rect.bottom)
        );
    }

    /**
     * Reason 4 is not a scroll, so this report bypasses the throttle.
     */
    public void refresh() {
        notifyListeners(4);
    }

    /**
     * Reports right away, so the new listener and all existing ones get the current state without
     * waiting for an event.
     */
    public void addListener(VisibilityListener listener) {
        listeners.add(listener);
        notifyListeners(3);
    }

    public void removeListener(VisibilityListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle)  {
        // Created, started and resumed force VISIBLE, paused forces INVISIBLE, and the other
        // events leave the override unchanged.
        applyOverride(activity, View.VISIBLE);
        // Reports immediately, and again through the posted task, so listeners see the state both
        // during the callback and after it.
        notifyListeners(3);
        scheduleCheck();
    }

    @Override
    public void onActivityDestroyed(Activity activity)  {
        notifyListeners(3);
        scheduleCheck();
    }

    @Override
    public void onActivityPaused(Activity activity)  {
        applyOverride(activity, View.INVISIBLE);
        notifyListeners(3);
        scheduleCheck();
    }

    @Override
    public void onActivityResumed(Activity activity)  {
        applyOverride(activity, View.VISIBLE);
        notifyListeners(3);
        scheduleCheck();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle)  {
        notifyListeners(3);
        scheduleCheck();
    }

    @Override
    public void onActivityStarted(Activity activity)  {
        applyOverride(activity, View.VISIBLE);
        notifyListeners(3);
        scheduleCheck();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        notifyListeners(3);
        scheduleCheck();
    }

    /**
     * A layout pass gets an immediate report plus a deferred recheck.
     */
    @Override
    public void onGlobalLayout()  {
        notifyListeners(2);
        scheduleCheck();
    }

    /**
     * The only trigger that passes reason 1, so the throttle applies only here; no deferred
     * recheck is posted.
     */
    @Override
    public void onScrollChanged()  {
        notifyListeners(1);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Clears any override left from an earlier window, so reports after attaching use the real
        // window visibility.
        overrideVisibility = -1;
        attachObservers(view);
        notifyListeners(3);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        overrideVisibility = -1;
        // Reports while the observers are still registered, then posts a recheck that runs after
        // detachObservers has finished.
        notifyListeners(3);
        scheduleCheck();
        detachObservers(view);
    }
}
