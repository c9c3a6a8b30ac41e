/*
 * Checks that EngineReleaseListener and EngineReleaseTask each leave their engine's reference
 * unheld after a single call, whatever value the listener is handed. It also checks that
 * JsSessionEndListener ends the very session it receives.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineReleaseTest {
    @Test
    public void listenerAndTaskReleaseTheEngineReference() {
        Engine engine = new Engine();
        new EngineReleaseListener(engine).accept("anything");
        assertFalse(engine.engineReference.isHeld());

        Engine other = new Engine();
        new EngineReleaseTask(other).run();
        assertFalse(other.engineReference.isHeld());
    }

    @Test
    public void sessionEndListenerEndsTheSessionItIsHanded() {
        Engine engine = new Engine();
        Engine.Session session = engine.startSession();
        new JsSessionEndListener(engine).accept(session);
        assertTrue(session.isEnded());
    }
}
