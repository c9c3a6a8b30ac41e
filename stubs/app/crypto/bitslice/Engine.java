package app.crypto.bitslice;

/**
 * Stand-in for the embedded JavaScript engine, which can't be had here. It runs no script: it
 * only keeps the hold on its engine that release() drops, and hands out sessions that can be
 * ended.
 */
class Engine {
    final EngineReference engineReference = new EngineReference();

    Session startSession() {
        return new Session();
    }

    /** The engine's hold on its JavaScript engine. */
    static final class EngineReference {
        private boolean held = true;

        void release() {
            held = false;
        }

        boolean isHeld() {
            return held;
        }
    }

    /** A session of the engine. */
    static final class Session implements JsSession, JsSessionState {
        private boolean ended;

        @Override
        public void endSession() {
            ended = true;
        }

        boolean isEnded() {
            return ended;
        }
    }
}
