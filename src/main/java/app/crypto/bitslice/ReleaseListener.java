package app.crypto.bitslice;

/**
 * Told of a value that the engine no longer needs.
 */
interface ReleaseListener {
    void accept(Object value);
}
