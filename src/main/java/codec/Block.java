package codec;

/**
 * Trailing variable-length field of a packet.
 */
public abstract class Block {
    /**
     * The packet also reads type as the length of data.
     */
    public byte type;
    public byte[] data;

    public abstract void prepare();
}
