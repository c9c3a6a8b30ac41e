/*
 * Tests LifecycleDispatcher, which is built from an Application and a target callback and relays
 * the seven activity lifecycle callbacks to that target. Recorder logs each call, adding the
 * bundle's size for the two callbacks that carry a bundle, and CountingApplication counts
 * unregister calls. One test makes the target throw and expects every later callback to be relayed
 * anyway, with no unregister. The other lets the target be garbage-collected and expects the
 * dispatcher to unregister itself exactly once over two full rounds of callbacks.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDispatcherTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final Bundle bundle = new Bundle();

    /**
     * Counts each unregister and still performs it, so the application's own list stays
     * consistent.
     */
    static class CountingApplication extends Application {
        int unregistered;

        @Override
        public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
            unregistered++;
            super.unregisterActivityLifecycleCallbacks(callback);
        }
    }

    static class Recorder implements Application.ActivityLifecycleCallbacks {
        final List<String> calls = new ArrayList<>();

        /**
         * Logging b.size() shows that the bundle holding one key reaches the target, as "created
         * 1" and "saved 1".
         */
        public void onActivityCreated(Activity a, Bundle b) { calls.add("created " + b.size()); }
        public void onActivityStarted(Activity a) { calls.add("started"); }
        public void onActivityResumed(Activity a) { calls.add("resumed"); }
        public void onActivityPaused(Activity a) { calls.add("paused"); }
        public void onActivityStopped(Activity a) { calls.add("stopped"); }
        public void onActivitySaveInstanceState(Activity a, Bundle b) { calls.add("saved " + b.size()); }
        public void onActivityDestroyed(Activity a) { calls.add("destroyed"); }
    }

    private void sendAll(LifecycleDispatcher dispatcher) {
        dispatcher.onActivityCreated(activity, bundle);
        dispatcher.onActivityStarted(activity);
        dispatcher.onActivityResumed(activity);
        dispatcher.onActivityPaused(activity);
        dispatcher.onActivityStopped(activity);
        dispatcher.onActivitySaveInstanceState(activity, bundle);
        dispatcher.onActivityDestroyed(activity);
    }

    @Test
    public void forwardsEverySevenCallbacksEvenAfterTheTargetThrows() {
        bundle.putInt("k", 1);
        // Logs before throwing, so "started" still appears in the list.
        Recorder throwing = new Recorder() {
            @Override
            public void onActivityStarted(Activity a) {
                calls.add("started");
                throw new IllegalStateException("target failed");
            }
        };
        CountingApplication application = new CountingApplication();
        sendAll(new LifecycleDispatcher(application, throwing));
        // sendAll would stop at the first exception that escaped, so the full list shows that the
        // throw is caught inside the dispatcher and every later callback still arrives.
        assertEquals("[created 1, started, resumed, paused, stopped, saved 1, destroyed]",
                throwing.calls.toString());
        assertEquals(0, application.unregistered);
    }

    /**
     * Creates the target in its own frame, so no local of the test keeps it reachable. Only the
     * weak probe and the dispatcher see it, and the test expects it to be collected.
     */
    private static LifecycleDispatcher dispatcherOfDroppedTarget(Application application, List<WeakReference<Object>> probe) {
        Recorder target = new Recorder();
        probe.add(new WeakReference<>(target));
        LifecycleDispatcher dispatcher = new LifecycleDispatcher(application, target);
        application.registerActivityLifecycleCallbacks(dispatcher);
        return dispatcher;
    }

    @Test
    public void aCollectedTargetIsUnregisteredOnce() throws InterruptedException {
        CountingApplication application = new CountingApplication();
        List<WeakReference<Object>> probe = new ArrayList<>();
        LifecycleDispatcher dispatcher = dispatcherOfDroppedTarget(application, probe);
        // Up to 50 collections with 20 ms pauses, about one second, stopping as soon as the probe
        // clears.
        for (int i = 0; i < 50 && probe.get(0).get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(probe.get(0).get());
        sendAll(dispatcher);
        sendAll(dispatcher);
        // Fourteen callbacks on a dispatcher whose target is gone must unregister it once and no
        // more.
        assertEquals(1, application.unregistered);
    }
}
