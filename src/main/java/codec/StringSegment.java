package codec;

public final class StringSegment extends Segment {
    public final String text;

    public StringSegment(final String text) {
        this.text = text;
    }

    @Override
    public void prepare() throws Exception {
        this.type = 1;
        this.data = text.getBytes("UTF-8");
        // The cast wraps above 255 UTF-8 bytes; e.g. 300 bytes stores 44.
        this.length = (byte) this.data.length;
    }
}
