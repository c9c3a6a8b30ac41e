package app.crypto.bitslice;

import com.loopj.android.http.AsyncHttpClient;

/**
 * The client that posts multipart requests.
 */
public class HttpClient extends AsyncHttpClient {
}
