/*
 * Callback contract for a native express ad view: ready, show, click and close pass the view,
 * while failure passes an AdError2.
 */
package app.nativeview;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import ad.AdError2;

public interface ExpressViewListener {
    void onAdReady(VivoNativeExpressView view);
    void onAdShow(VivoNativeExpressView view);
    void onAdClick(VivoNativeExpressView view);
    void onAdClose(VivoNativeExpressView view);
    void onAdFailed(AdError2 error);
}
