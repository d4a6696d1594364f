/*
 * Base for a Packet's length-prefixed field. prepare() must set type, length and data before these
 * fields are read.
 */
package codec;

public abstract class Segment {
    public static final byte TYPE_ONE = 1;
    public static final byte TYPE_TWO = 2;

    public byte length;
    public byte type;
    public byte[] data;

    public abstract void prepare() throws Exception;
}
