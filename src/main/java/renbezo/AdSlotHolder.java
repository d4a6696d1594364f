package renbezo;

import com.noah.api.NativeAd;

/**
 * The slot a custom-network native ad was loaded for; it keeps the ad bound to its views last.
 */
public class AdSlotHolder {
    private NativeAd boundAd;

    public void bindNativeAd(NativeAd nativeAd) {
        boundAd = nativeAd;
    }

    public NativeAd getBoundAd() {
        return boundAd;
    }
}
