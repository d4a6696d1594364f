// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {
    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }
}
