/*
 * Abstract base for QfqAdLoader.QfqFeedCallback that gives onAdError and onAdShow bodies which
 * change no state, plus an empty onCleanup hook. Subclasses override only what they handle, and
 * the static helpers return fixed values.
 */
package ad.binding;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class QfqFeedCallbackBase implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdError(int code, String message) {
        String result = "onError:[code=" + code + ", msg=" + message + "]";
    }

    @Override
    public void onAdShow() {
        decoyText(1526872311, 0.5404614F);
    }

    public static String decoyText(int seed, float weight) {
        return "lhuohuw";
    }

    public static int decoyInt() {
        return 109239375;
    }

    public static long decoyLong(int first, int second) {
        return -7126642039154483825L;
    }

    public void onCleanup() {
    }
}
