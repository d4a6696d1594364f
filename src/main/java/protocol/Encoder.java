/*
 * Turns single packet fields into big-endian byte arrays. concat then joins them into one buffer
 * in the order the caller passes them.
 */
package protocol;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Big-endian encoding of the fields of a packet (see codec.Packet).
 */
public final class Encoder {

    private Encoder() {
    }

    public static byte[] encodeByte(byte value) {
        return new byte[]{value};
    }

    /** Each char as one byte (the packet's two-letter language code). */
    public static byte[] encodeChars(char first, char second) {
        // The cast keeps only the low 8 bits of each char, so only single-byte codes such as "en"
        // come through unchanged.
        return new byte[]{(byte) first, (byte) second};
    }

    public static byte[] encodeShort(short value) {
        // ByteBuffer defaults to big-endian, so 0x0102 becomes {0x01, 0x02}.
        return ByteBuffer.allocate(2).putShort(value).array();
    }

    public static byte[] encodeLong(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    /**
     * Returns zero-filled bytes that reserve a 2-byte field (emptyInt does the same for 4 bytes).
     */
    public static byte[] emptyShort() {
        return new byte[2];
    }

    public static byte[] emptyInt() {
        return new byte[4];
    }

    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
