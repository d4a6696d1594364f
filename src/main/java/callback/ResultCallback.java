package callback;

/**
 * Result of a red-packet or withdraw step: success, a code (1 success, negative on failure) and
 * a message.
 */
public interface ResultCallback {

    void onResult(boolean success, int code, String message);
}
