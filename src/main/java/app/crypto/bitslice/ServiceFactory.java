package app.crypto.bitslice;

import java.nio.charset.StandardCharsets;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit services on the server's addresses, which are settings: the system
 * properties api.baseUrl and api.adBaseUrl, pointing at this machine by default.
 */
public final class ServiceFactory {
    static final String DEFAULT_URL = "http://localhost:8080/";

    private ServiceFactory() {
    }

    /**
     * The blobs in ConstantBlobs hide the app's own strings; they are not decoded here. This hands
     * back the blob's own text, trimmed and otherwise unchanged, which serves as an opaque path.
     */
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
