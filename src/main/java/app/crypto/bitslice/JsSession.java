package app.crypto.bitslice;

/**
 * A JavaScript session that the engine hands out.
 */
interface JsSession {
}
