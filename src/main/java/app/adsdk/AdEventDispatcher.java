package app.adsdk;

/**
 * The default handling of an AdListener3 event for a listener that forwards it here: the events other
 * than the result (onFinish) have no default action, so each call ends here.
 */
public final class AdEventDispatcher {

    private AdEventDispatcher() {
    }

    public static void dispatchShow(AdListeners.AdListener3 listener) {
    }

    public static void dispatchAdShow(AdListeners.AdListener3 listener) {
        dispatchShow(listener);
    }

    public static void dispatchClick(AdListeners.AdListener3 listener) {
    }

    public static void dispatchAdClicked(AdListeners.AdListener3 listener) {
        dispatchClick(listener);
    }

    public static void onAdClicked(AdListeners.AdListener3 listener) {
        dispatchClick(listener);
    }

    public static void dispatchError(AdListeners.AdListener3 listener, int code, String message) {
    }

    public static void onError(AdListeners.AdListener3 listener, int code, String message) {
        dispatchError(listener, code, message);
    }

    public static void dispatchSkip(AdListeners.AdListener3 listener) {
    }

    public static void onSkip(AdListeners.AdListener3 listener) {
        dispatchSkip(listener);
    }

    public static void dispatchResponse(AdListeners.AdListener3 listener, boolean success, String message) {
    }

    public static void onResponse(AdListeners.AdListener3 listener, boolean success, String message) {
        dispatchResponse(listener, success, message);
    }
}
