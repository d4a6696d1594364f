package event;

/**
 * An EventBus message: its type and the data that goes with it (or an int value, as in the drama home's scroll).
 */
public class ByteStrings {
    public String type;
    public Object data;

    public ByteStrings(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public ByteStrings(int value) {
        this.data = value;
    }
}
