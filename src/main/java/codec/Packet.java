/*
 * Builds a packet as one byte array by encoding header fields, a length-prefixed Segment, a short,
 * a Block and a trailing int field in a fixed order. The result is passed to PacketBase. Segment
 * and Block fill in their type, length and data only in prepare(), so build calls prepare() on
 * each one before reading those fields. The assertions check each field's width, but only when
 * assertions are enabled.
 */
package codec;

import protocol.Encoder;
import protocol.PacketBase;

public class Packet extends PacketBase {

    public Packet(final byte[] data) {
        super(data);
    }

    /**
     * Any exception from build makes this return null, so callers must check the result. If
     * Encoder returns the asserted widths, these inputs produce 1+2+8+2+1+1+0+2+2+1+0+4 = 24
     * bytes.
     */
    public static Packet createDefault() {
        try {
            return build("EX",
                    0L,
                    new StringSegment(""),
                    (short) 0,
                    new EmptyBlock());
        } catch (final Exception e) {
            return null;
        }
    }

    public static Packet build(final String languageCode,
                                final long timestamp,
                                final Segment model,
                                final short resolution,
                                final Block extension) throws Exception {
        byte[] f1 = Encoder.encodeByte((byte) 1);
        assert f1.length == 1;
        // Only the first two chars are encoded. A code shorter than two characters throws
        // StringIndexOutOfBoundsException.
        byte[] f2 = Encoder.encodeChars(languageCode.charAt(0), languageCode.charAt(1));
        assert f2.length == 2;
        byte[] f3 = Encoder.encodeLong(timestamp);
        assert f3.length == 8;
        byte[] f4 = Encoder.emptyShort();
        assert f4.length == 2;
        model.prepare();
        byte[] f5 = Encoder.encodeByte(model.type);
        assert f5.length == 1;
        byte[] f6 = Encoder.encodeByte(model.length);
        assert f6.length == 1;
        byte[] f7 = model.data.clone();
        // The length byte is read unsigned, so a 200-byte segment stores (byte) 200 = -56 and
        // still checks as 200.
        assert f7.length == (model.length & 0xFF);
        byte[] f10 = Encoder.encodeShort(resolution);
        assert f10.length == 2;
        byte[] f11 = Encoder.emptyShort();
        assert f11.length == 2;
        extension.prepare();
        byte[] f12 = Encoder.encodeByte(extension.type);
        assert f12.length == 1;
        byte[] f13 = extension.data.clone();
        // Here the block's type byte must equal its data length. For EmptyBlock both are 0.
        assert f13.length == (extension.type & 0xFF);
        byte[] f14 = Encoder.emptyInt();
        assert f14.length == 4;
        // The argument order fixes the byte layout of the packet.
        return new Packet(Encoder.concat(f1, f2, f3, f4, f5, f6, f7, f10, f11, f12, f13, f14));
    }

}
