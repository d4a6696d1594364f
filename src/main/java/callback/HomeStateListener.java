package callback;

/**
 * Told by SplashManager when a splash ad shows (onError carries its code, id and source) and when
 * the splash ends (onDismiss with the state: 0 skip or ignored, 1 closed, 2 failed, 3 refused,
 * 4 timed out). The after-splash ad forwarders report back through onFinished and onK3Finished.
 */
public interface HomeStateListener {
    void onDismiss(int state);

    void onError(String code, String id, String source);

    default void onFinished(boolean isReady, String message) {
    }

    default void onK3Finished(boolean isReady) {
    }
}
