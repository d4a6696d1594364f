/*
 * Adapts the full-screen video adapter to the AppContext ad interface. load and request ask the
 * parent to show an interstitial and turn each InterstitialListener callback into the matching
 * AdListener call. When the ad is shown, it also starts tracking, collects platform info from the
 * top activity into the shared adEvent and records slot type 5 before forwarding. It reports slot
 * type 5 and platform id 1 in place of the parent's values.
 */
package app.ads4;

import ad.config.model.AdItem;
import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import ad.config.model.AdSlot2;

import java.util.Map;

import app.ad3.AdViewHelper;
import app.ads3.AppContext;
import app.ads3.InterstitialAd;
import app.util6.AdManager2;
import codec.StringDecoder;

public class FullScreenAdVariant extends FullScreenVideoAdapter implements AppContext {

    public FullScreenAdVariant(AdSlot2 model, AdItem config, Activity activity) {
        super(model, config, activity, true);
    }

    @Override
    public void load(AppContext.AdListener listener) {
        // Passing isPreload true means the parent does not cancel the request cache's pending work
        // before it enqueues this listener.
        request(listener, true);
        baseAlpha();
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    /**
     * The parent constructor calls getSlotType through virtual dispatch, so this 5, not the
     * parent's 7, goes into the ReportEvent and the RequestCache built there.
     */
    @Override
    public int getSlotType() {
        return 5;
    }

    @Override
    public int getPlatformId() {
        return 1;
    }

    @Override
    public void request(AppContext.AdListener listener, boolean isPreload) {
        showInterstitial(new InterstitialAd.InterstitialListener() {
            @Override
            public void onError(int code, String msg) {
                // Every callback is forwarded only when a listener was given; with a null listener
                // the error is dropped.
                if (listener != null) {
                    labelFor(7342165814212956792L);
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdShow(String platId) {
                // Tracking, info collection and record(5) run even when listener is null, so show
                // statistics are kept either way.
                AdManager2.initTracking();
                labelFor(5364224325744177900L);
                // The parent calls this listener before it reports the show event, so info
                // collected into adEvent here is carried by that report.
                Map<String, Object> info = AdViewHelper.getInfo(ActivityUtils.getTopActivity(), adEvent.getPlatform());
                adEvent.collectInfo(info);
                AdManager2.record(5);
                if (listener != null) {
                    labelFor(611700291773693818L);
                    // The parent passes the eCPM string as this argument, and it is forwarded
                    // unchanged.
                    listener.onAdShow(platId);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    labelFor(-2658210702231851847L);
                    // A click is passed on as onAdVideoBarClick, and below a dismiss becomes
                    // onAdClose and a skip becomes onSkippedVideo.
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdDismiss(String platId) {
                if (listener != null) {
                    labelFor(3866157701194096164L);
                    listener.onAdClose(platId);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    labelFor(429511964550716295L);
                    listener.onSkippedVideo();
                }
            }

            public static String labelFor(long stamp) {
                return "";
            }
        }, isPreload);
        baseAlpha();
    }

    public static boolean checkFlags(boolean flag, long first, long second, int code) {
        return false;
    }

    public static float baseAlpha() {
        return 0.8611875F;
    }
}
