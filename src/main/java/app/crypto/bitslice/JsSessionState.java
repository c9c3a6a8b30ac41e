package app.crypto.bitslice;

/**
 * A session that can be ended.
 */
interface JsSessionState {
    void endSession();
}
