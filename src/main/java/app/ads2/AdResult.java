package app.ads2;

/**
 * The outcome of an ad: whether it ran to its end, and its message.
 */
public class AdResult {
    private final boolean success;
    private final String message;

    public AdResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
