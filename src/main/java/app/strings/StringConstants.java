/*
 * Builds string constants once during static initialization using two decoders. One turns hex
 * pairs into bytes and chains each byte with the previous encoded byte and a per-call key. The
 * other Base64-decodes and XORs with a repeating key. Both decoders catch every exception and
 * return null rather than failing class loading.
 */
package app.strings;

import android.util.Base64;

public class StringConstants {


    public static final String encodedString01 = decodeBase64Xor("");
    public static final String encodedString02 = decodeHexXor("", 12);
    public static final String encodedString03 = decodeBase64Xor("");
    public static final String encodedString04 = decodeBase64Xor("");
    public static final String encodedString05 = decodeBase64Xor("");
    public static final String encodedString06 = decodeBase64Xor("");
    public static final String encodedString07 = decodeBase64Xor("");
    public static final String encodedString08 = decodeHexXor("", 46);
    public static final String encodedString09 = decodeHexXor("", 108);
    public static final String encodedString10 = decodeBase64Xor("");
    public static final String encodedString11 = decodeBase64Xor("");
    public static final String encodedString12 = decodeBase64Xor("");
    public static final String encodedString13 = decodeBase64Xor("");
    public static final String encodedString14 = decodeHexXor("", 22);
    public static final String encodedString15 = decodeHexXor("", 95);
    public static final String encodedString16 = decodeBase64Xor("");
    public static final String encodedString17 = decodeHexXor("", 78);
    public static final String encodedString18 = decodeBase64Xor("");
    public static final String encodedString19 = decodeHexXor("", 57);
    public static final String encodedString20 = decodeBase64Xor("");
    public static final String encodedString21 = decodeBase64Xor("");
    public static final String encodedString22 = decodeHexXor("", 58);
    public static final String encodedString23 = decodeBase64Xor("");
    private static final String encodedString24 = decodeHexXor("", 51);
    /**
     * Must stay declared after encodedString24, because static fields initialize top to bottom and
     * this line concatenates that value.
     */
    public static final String encodedString25 = decodeHexXor("", 119) + encodedString24;
    public static final String encodedString26 = decodeHexXor("", 30);
    public static final String encodedString27 = decodeBase64Xor("");
    public static final String encodedString28 = decodeBase64Xor("");


    // Hex pairs to bytes, then each byte is XORed with the previous raw byte and a key derived from def.
    private static String decodeHexXor(String hex, int def) {
        try {
            // Counts whole hex pairs, so an odd trailing digit is dropped.
            int len = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] buffer = new byte[len];

            for (int i = 0; i < len; i++) {
                // The first digit's position in the lookup string forms the high four bits of the
                // byte, and the second digit's position forms the low four.
                buffer[i] = (byte) ((("".indexOf(hexChars[i * 2]) << 4) |
                        "".indexOf(hexChars[i * 2 + 1])));
            }

            // Key is def XOR 65, cut to a byte; for example, def 12 gives 12 ^ 65 = 77.
            byte xor = (byte) (def ^ 65);
            // The first byte uses only the fixed 36 and not the per-call key.
            buffer[0] ^= (byte) 36;
            byte tmp = buffer[0];

            for (int i = 1; i < len; i++) {
                byte prev = tmp;
                // tmp keeps the byte before it is changed, so each byte is XORed with the previous
                // encoded byte, not the decoded one; swapping these two lines would change every
                // result after index 1.
                tmp = buffer[i];
                buffer[i] = (byte) (prev ^ buffer[i] ^ (byte) xor);
            }

            return new String(buffer, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes, then XORs with a repeating key.
    private static String decodeBase64Xor(String base64) {
        try {
            // Base64.DEFAULT accepts line breaks and padding in the input.
            byte[] decoded = Base64.decode(base64, Base64.DEFAULT);
            int keyShift = decoded.length;
            // getBytes() with no argument uses the platform default charset.
            byte[] keyBytes = "".getBytes();
            int keyLen = keyBytes.length;
            for (int i = 0; i < keyShift; i++) {
                // The key repeats: with a 4-byte key, byte 5 uses key byte 1.
                decoded[i] ^= keyBytes[i % keyLen];
            }
            return new String(decoded, "utf-8");
        } catch (Exception e) {
            // Unlike the hex decoder, failures here print no stack trace.
            return null;
        }
    }


}
