package app.crypto.bitslice;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Receives the answer of an HttpClient request on the thread that made it.
 */
public abstract class ResponseHandler extends AsyncHttpResponseHandler {
}
