/*
 * Encrypts the device-info string for the d_info field with AES under a fixed key, and returns the
 * ciphertext as a single Base64 line.
 */
package app.crypto.bitslice;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The protocol's encryption of the device info: AES with the key below, sent as Base64.
 */
public final class Crypto {
    static final String KEY = "wallet-device-k1";
    static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private Crypto() {
    }

    public static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The key is the UTF-8 bytes of KEY, 16 of them, so AES runs with a 128-bit key; in
            // this mode the same text always gives the same output.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES is not available", e);
        }
    }
}
