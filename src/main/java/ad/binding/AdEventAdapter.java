/*
 * Abstract AdBanner listener with show, error and click callbacks that have no effect, for
 * subclasses to override; resetState does nothing and handleEvent always returns false.
 */
package ad.binding;

import app.ads3.AdBanner;

public abstract class AdEventAdapter implements AdBanner.AdBannerListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
    }

    public static void resetState() {
    }

    @Override
    public void onError(int code, String message) {
        String msg = "onError:[code=" + code + ", msg=" + message + "]";
    }

    public static boolean handleEvent() {
        return (false);
    }

    @Override
    public void onAdClicked() {
    }
}
