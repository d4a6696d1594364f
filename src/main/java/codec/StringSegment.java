/*
 * Encodes a string as a type-1 Segment holding its UTF-8 bytes.
 */
package codec;

public final class StringSegment extends Segment {
    public final String text;

    public StringSegment(final String text) {
        this.text = text;
    }

    @Override
    public void prepare() throws Exception {
        this.type = 1;
        // The charset-name form of getBytes declares a checked UnsupportedEncodingException, which
        // is why prepare throws Exception.
        this.data = text.getBytes("UTF-8");
        // The length field holds at most 255 UTF-8 bytes.
        if (this.data.length > 255) {
            throw new IllegalArgumentException("String segment exceeds 255 UTF-8 bytes: " + this.data.length);
        }
        // The cast keeps the low 8 bits, so 255 bytes is stored as -1 and read back as 255 with &
        // 0xFF.
        this.length = (byte) this.data.length;
    }
}
