package callbacks;

/**
 * Action taken from a ringtone result popup.
 */
public interface RingResultCallback {
    void onResult();
}
