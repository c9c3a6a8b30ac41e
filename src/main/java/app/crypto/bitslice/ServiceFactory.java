package app.crypto.bitslice;

import java.nio.charset.StandardCharsets;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit services on the server's addresses, which are settings: the system
 * properties api.baseUrl and api.adBaseUrl, pointing at this machine by default. The blobs in
 * ConstantBlobs hide the app's own strings and are not decoded: decode hands back a blob's own
 * text, trimmed and otherwise unchanged, as an opaque path.
 */
public final class ServiceFactory {
    static final String DEFAULT_URL = "http://localhost:8080/";

    private ServiceFactory() {
    }

    /** The blob's own text, trimmed: an opaque path. */
    public static String decode(byte[] blob) {
        return new String(blob, StandardCharsets.UTF_8).trim();
    }

    public static String baseUrl() {
        return System.getProperty("api.baseUrl", DEFAULT_URL);
    }

    public static String adBaseUrl() {
        return System.getProperty("api.adBaseUrl", DEFAULT_URL);
    }

    public static Api getApi() {
        return create(baseUrl());
    }

    public static Api getAdApi() {
        return create(adBaseUrl());
    }

    /** Answers are handed on on the main thread, as on a device. */
    private static Api create(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .callbackExecutor(UiThread.HANDLER::post)
                .build()
                .create(Api.class);
    }
}
