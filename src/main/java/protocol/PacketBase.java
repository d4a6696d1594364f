package protocol;

/**
 * A packet: the bytes it was built from.
 */
public class PacketBase {
    private final byte[] data;

    public PacketBase(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data.clone();
    }
}
