/*
 * Tests ViewVisibilityTracker on a plain view that fills a Robolectric activity, recording each
 * visibility value the listener receives. Triggers covered: adding a listener, refresh, global
 * layout, screen-off and user-present broadcasts, detaching and reattaching the view, activity
 * pause and resume, and scrolls. Scroll reports are throttled by the configured
 * VISIBILITY_CHECK_INTERVAL unless visibility has changed. drained idles the main looper first, so
 * reports the tracker posts are counted together with the direct ones.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewVisibilityTrackerTest {
    private ActivityController<Activity> controller;
    private Activity activity;
    private View view;
    private ViewVisibilityTracker tracker;
    private final List<Boolean> reports = new ArrayList<>();
    /**
     * Keeps only the visible flag of each snapshot.
     */
    private final VisibilityListener listener = snapshot -> reports.add(snapshot.visible);

    @Before
    public void startActivity() {
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        view = new View(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(-1, -1));
        // Robolectric's window manager never shows the app's window: do what a device's does.
        ((ViewRootImpl) view.getRootView().getParent()).dispatchAppVisibility(true);
        idle();
        // Built only after the window is visible and idle, so the first report is visible.
        tracker = new ViewVisibilityTracker(activity, view);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The reports since the last call, the deferred ones included. */
    private String drained() {
        idle();
        String text = reports.toString();
        reports.clear();
        return text;
    }

    @Test
    public void eachTriggerReportsTheViewsVisibility() {
        tracker.addListener(listener);
        // Adding a listener reports the current visibility once.
        assertEquals("[true]", drained());
        tracker.refresh();
        assertEquals("[true]", drained());
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        // A global layout yields two visible reports here.
        assertEquals("[true, true]", drained());

        // The power manager is switched off before the broadcast, so the tracker reads the screen
        // as off.
        shadowOf(activity.getSystemService(PowerManager.class)).setIsScreenOn(false);
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals("[false]", drained());
        shadowOf(activity.getSystemService(PowerManager.class)).setIsScreenOn(true);
        activity.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        assertEquals("[true]", drained());

        ViewGroup parent = (ViewGroup) view.getParent();
        parent.removeView(view);
        // Removing the view from its parent yields a visible report, then a hidden one.
        assertEquals("[true, false]", drained());
        parent.addView(view);
        idle();
        // Reports from reattaching are discarded so that the next check sees only the layout's
        // reports.
        reports.clear();
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals("[true, true]", drained());

        tracker.removeListener(listener);
        tracker.refresh();
        controller.pause();
        // Once the listener is removed, neither refresh nor pause reaches it.
        assertEquals("[]", drained());
    }

    @Test
    public void pauseHidesTheViewAndResumeShowsItAgain() {
        tracker.addListener(listener);
        drained();
        controller.pause();
        // Pause reports hidden twice, and resume reports visible twice.
        assertEquals("[false, false]", drained());
        controller.resume();
        assertEquals("[true, true]", drained());
    }

    @Test
    public void scrollsAreThrottledUnlessVisibilityChanged() {
        tracker.addListener(listener);
        drained();
        // The interval comes from ConfigStore, so the test follows the configured value.
        long interval = ConfigStore.getInstance().get(RemoteConfigKeys.VISIBILITY_CHECK_INTERVAL);
        tracker.onScrollChanged();
        tracker.onScrollChanged();
        // Read without idling: two quick scrolls give one report, and no deferred one is counted.
        assertEquals("[true]", reports.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(interval));
        tracker.onScrollChanged();
        // Once the interval has passed, a scroll reports again even though visibility is
        // unchanged.
        assertEquals("[true, true]", drained());

        shadowOf(activity.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        tracker.onScrollChanged();
        // A locked keyguard makes the view hidden, and the change is reported straight away inside
        // the throttle window.
        assertEquals("[false]", reports.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(interval));
        // Drops anything delivered while the interval ran.
        reports.clear();
        tracker.onScrollChanged();
        // With the view still hidden and the interval passed, a scroll now reports nothing, unlike
        // the visible case above.
        assertEquals("[]", reports.toString());
    }
}
