package callback;

/**
 * Called when the notification popup is closed.
 */
public interface HandlerMatcher {
    void onClose();
}
