package codec;

/**
 * Segment of type 2 that carries no data.
 */
public final class EmptySegment extends Segment {
    @Override
    public void prepare() throws Exception {
        // Type 2 with zero length, so no data bytes follow.
        this.type = 2;
        this.data = new byte[0];
        this.length = 0;
    }
}
