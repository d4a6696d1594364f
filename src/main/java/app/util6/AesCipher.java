/*
 * Encrypts text with AES-CBC under one of two 16-byte keys and returns Base64 of a 16-byte IV
 * followed by the cipher text. decryptWithCharset reverses that layout, using the secondary key
 * only. Both keys are drawn lazily from one SecureRandom and kept only in static fields, so text
 * encrypted by another process cannot be decrypted here. Any failure yields null.
 */
package app.util6;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC of the request and web-bridge texts: Base64 of IV + cipher text. The app's two keys (the
 * default one and the secondary one) can't be had: each is made at random once per process.
 */
public class AesCipher {
    private static final SecureRandom random = new SecureRandom();
    private static byte[] defaultKey;
    private static byte[] secondaryKey;

    /**
     * Synchronized so two threads reaching the first use together cannot draw different keys;
     * secondaryKey() follows the same rule.
     */
    private static synchronized byte[] defaultKey() {
        if (defaultKey == null) {
            defaultKey = new byte[16];
            random.nextBytes(defaultKey);
        }
        return defaultKey;
    }

    private static synchronized byte[] secondaryKey() {
        if (secondaryKey == null) {
            secondaryKey = new byte[16];
            random.nextBytes(secondaryKey);
        }
        return secondaryKey;
    }

    public static String encryptDefault(String data) {
        return encrypt(data, defaultKey());
    }

    public static String encryptWithSecondaryKey(String data) {
        return encrypt(data, secondaryKey());
    }

    /** Decrypts a response (encrypted with the secondary key); null when it can't be read. */
    public static String decryptWithCharset(String data, Charset charset) {
        if (data == null) {
            return null;
        }
        try {
            byte[] all = Base64.decode(data, Base64.NO_WRAP);
            // Sixteen bytes or fewer hold at most the IV, with no cipher block left to decrypt.
            if (all.length <= 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The first 16 bytes are the IV that encrypt writes; the rest is cipher text.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secondaryKey(), "AES"), new IvParameterSpec(all, 0, 16));
            byte[] plain = cipher.doFinal(all, 16, all.length - 16);
            return new String(plain, charset == null ? StandardCharsets.UTF_8 : charset);
        } catch (Exception e) {
            return null;
        }
    }

    private static String encrypt(String data, byte[] key) {
        if (data == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            // A fresh IV per call makes equal texts encrypt differently.
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // Example: 5 UTF-8 bytes pad to one 16-byte block, so out is 32 bytes and the Base64
            // text is 44 characters.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
