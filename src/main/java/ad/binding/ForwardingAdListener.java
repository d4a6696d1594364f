/*
 * Forwards the AdBanner.AdBannerListener callbacks onAdShow, onAdClicked and onError, with the
 * code and message unchanged, to an AdEventAdapter supplied at construction. The delegate may be
 * null; each callback checks it first and then does nothing.
 */
package ad.binding;

import app.ads3.AdBanner;

public class ForwardingAdListener implements AdBanner.AdBannerListener {

    private final AdEventAdapter delegate;

    public ForwardingAdListener(AdEventAdapter delegate) {
        trackDepth(-4669488072600540605L, -4299608008843362848L, 0.9445645069665087);
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            trackDepth(-5747739428559429231L, -9036101911571174334L, 0.28003411844229353);
            delegate.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            trackDepth(8016387221644065233L, 580278277262103482L, 0.211641547198396);
            delegate.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (delegate != null) {
            trackDepth(-2831505360306377314L, -2919437948261690996L, 0.6025411914228636);
            delegate.onError(code, message);
        }
    }

    /**
     * Empty body, so the calls before each forward have no effect on what the delegate receives.
     */
    public static void trackDepth(long first, long second, double ratio) {
    }

    /**
     * Returns the same float for any pair of flags.
     */
    public static float sampleRatio(boolean first, boolean second) {
        return 0.47285056F;
    }

}
