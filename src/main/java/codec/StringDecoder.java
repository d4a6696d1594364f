package codec;

import java.nio.charset.StandardCharsets;

/**
 * Gives back the bytes of a hidden string as text. It holds no key and decodes nothing: the strings
 * that the first commit emptied stay empty.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
