package callbacks;

/**
 * Answer of the call-show setting popup: skipped, or shown.
 */
public interface ShowCallback {
    void onSkip();

    void onShow();
}
