package app.crypto.bitslice;

/**
 * Receives the answer of one ApiRequester request.
 */
public interface ResultCallback {
    /** The server's answer, still encoded with PayloadCodec; null when the server gave no body. */
    void onResult(String response);

    void onError(String message);
}
