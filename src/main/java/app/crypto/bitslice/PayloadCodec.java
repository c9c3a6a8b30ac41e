package app.crypto.bitslice;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The protocol's encoding of the "data" field and of the server's answers: Base64 of UTF-8.
 */
public final class PayloadCodec {
    private PayloadCodec() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
