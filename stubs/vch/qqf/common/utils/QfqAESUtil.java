// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC of a text, Base64 of IV + cipher text. The maker's key can't be had: this one is
 * made at random once per process.
 */
public class QfqAESUtil {
    private static final SecureRandom random = new SecureRandom();
    private static byte[] key;

    private static synchronized byte[] key() {
        if (key == null) {
            key = new byte[16];
            random.nextBytes(key);
        }
        return key;
    }

    public static String encrypt(String data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(), "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
