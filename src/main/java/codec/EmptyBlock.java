package codec;

/**
 * Block for packets that carry no extension data.
 */
public final class EmptyBlock extends Block {
    @Override
    public void prepare() {
        // Type 0 also stands for the data length, matching the empty array.
        this.type = 0;
        this.data = new byte[0];
    }
}
