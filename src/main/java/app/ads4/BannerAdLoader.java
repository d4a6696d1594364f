/*
 * Loads one banner express ad through TTAdSdk and shows it inside a caller-supplied container,
 * reporting its lifecycle through the inherited adEvent and the SplashAd listener. showSplash
 * stores the container and listener, builds an AdSlot and creates the three SDK listeners in
 * setupListeners before starting the load. The load callback keeps the first returned ad and calls
 * showAd, which attaches the interaction and dislike callbacks and puts the ad view into the
 * container. Show events record the serving platform and eCPM, saved through TemplateCache and
 * read back as the extra object of the next slot of the same type. Choosing a dislike option
 * clears the container, destroys the ad and tells the listener the ad closed.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import ad.config.error.AdError;
import ad.config.model.AdSlot2;
import ad.config.model.AdItem;
import ad.config.model.ReportEvent;

import app.ads3.SplashAd;
import app.ad3.TemplateCache;
import codec.StringDecoder;
import app.device.AdSdkManager;
import app.util6.EcpmUtils;
import app.util6.StringUtils2;

import java.util.List;
import java.util.Locale;

public class BannerAdLoader extends AdSession implements SplashAd {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set by showSplash; showAd and the dislike callback read it, and both skip their view work
     * while it is null.
     */
    private ViewGroup adContainer;
    private SplashAd.SplashListener adCallback;
    /**
     * Holds the first ad of the last successful load; onTimeout destroys it but does not clear the
     * reference.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created by setupListeners, so they stay null until showSplash runs.
     */
    private TTAdNative.NativeExpressAdListener nativeAdListener;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    /**
     * The report event is created with type 2 from the slot and source info, so every later event
     * from this loader reports against that type.
     */
    public BannerAdLoader(AdSlot2 adSlot, AdItem config, Activity activity) {
        super(adSlot, config, activity, false);
        adEvent = ReportEvent.create(adSlot, 2, getSourceInfo());
        logState("", 1321847821, false);
    }

    /**
     * Used for SDK load and render failures. The listener gets the AdError code together with a
     * text combining the error message and the SDK's own code and message, while the report event
     * carries only the AdError message.
     */
    private void reportError(AdError adError, int adn_code, String adn_msg) {
        String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getMessage(), adn_code, adn_msg);
        logEvent(155257662989602373L, 0.5124204f, 220036129, -1075599264);
        reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getMessage());
        SplashAd.SplashListener listener = adCallback;
        if (listener != null) {
            listener.onError(adError.getErrorCode(), msg);
        }
        logState("", 813524744, true);
    }
    /**
     * Must run before loadBannerExpressAd, because the load is started with the nativeAdListener
     * created here.
     */
    private void setupListeners(ValueHolder<TTNativeExpressAd> holder) {
        nativeAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int adn_code, String adn_msg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adn_code + StringDecoder.decode(new byte[]{}, new byte[]{}) + adn_msg;
                pickCode("", 0.8858519034836003d, 0.22577715324317704d);
                reportErrorTo(BannerAdLoader.this, AdError.BANNER_LOAD_ERROR, adn_code, adn_msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of a non-empty list is used; it is stored, handed to the
                // holder and shown at once.
                if (ads != null && ads.size() > 0) {
                    pickCode("", 0.44709426435168387d, 0.010140878302275835d);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    BannerAdLoader.setExpressAd(BannerAdLoader.this, ads.get(0));
                    holder.setValue(BannerAdLoader.getExpressAd(BannerAdLoader.this));
                    BannerAdLoader.renderAd(BannerAdLoader.this);
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    isReady(0.07340419f, false, -1251264847);
                    // A null or empty list is reported as BANNER_EMPTY_AD through handleLoadError,
                    // without any SDK code or message.
                    onLoadFailed(BannerAdLoader.this, AdError.BANNER_EMPTY_AD);
                }
            }

            public static int pickCode(String tag, double first, double second) {
                return -595290128;
            }

            public static boolean isReady(float weight, boolean fallback, int minimum) {
                return true;
            }

            public static float sampleRatio() {
                return 0.87845683f;
            }
        };
        logFlag(false, "", 0.8933455f);
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // A click is reported first; the platform is then credited through
                // onPlatformResult with the value 2 only when the SDK supplies eCPM info for the
                // shown ad.
                MediationAdEcpmInfo showEcpm = EcpmUtils.getExpressShowEcpm(BannerAdLoader.getExpressAd(BannerAdLoader.this));
                stepTag(0.21009469f);
                if (showEcpm != null) {
                    AdSdkManager.getInstance().onPlatformResult(StringUtils2.resolveSdkName(showEcpm.getSdkName(), showEcpm.getCustomSdkName()), 2);
                }
                trackStep();
                if (BannerAdLoader.getAdCallback(BannerAdLoader.this) != null) {
                    BannerAdLoader.getAdCallback(BannerAdLoader.this).onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int i) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                stepTag(0.11013198f);
                // Without eCPM info the show event is reported with a null request id and the
                // template stats are saved with a null name and eCPM.
                MediationAdEcpmInfo showEcpm = EcpmUtils.getExpressShowEcpm(BannerAdLoader.getExpressAd(BannerAdLoader.this));
                String str = null;
                String info_ecpm = null;
                String sdkName = null;
                if (showEcpm != null) {
                    stepTag(0.6246496f);
                    sdkName = StringUtils2.resolveSdkName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    // Platform, slot id and ext value are set on the event only for a non-blank
                    // name; the eCPM is set whenever eCPM info exists.
                    if (!StringUtils2.isBlank(sdkName)) {
                        adEvent.platform(sdkName).codeId(showEcpm.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    trackStep();
                    str = showEcpm.getRequestId();
                    info_ecpm = showEcpm.getEcpm();
                    adEvent.ecpm(info_ecpm);
                }
                trackStep();
                reportEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", str);
                // These stats are read back by loadTemplateStats for the same event type when the
                // next slot is built in showSplash.
                TemplateCache.saveTemplateStats(adEvent.getType(), sdkName, info_ecpm);
                if (BannerAdLoader.getAdCallback(BannerAdLoader.this) != null) {
                    stepTag(0.91544217f);
                    BannerAdLoader.getAdCallback(BannerAdLoader.this).onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                stepTag(0.69144046f);
                // A render failure goes through the same path as a load error, as
                // BANNER_RENDER_FAILED with the SDK's code and message.
                reportErrorTo(BannerAdLoader.this, AdError.BANNER_RENDER_FAILED, i, s);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // A render success sends nothing to the listener; it hears of the ad first through
                // onAdShow.
                trackStep();
            }

            public static void trackStep() {
            }

            public static String stepTag(float ratio) {
                return "";
            }
        };
        logFlag(true, "", 0.16650128f);
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                markTime(675633049, true);
                // Any dislike choice removes the ad view, destroys the ad through onTimeout and
                // then calls onAdClose.
                if (BannerAdLoader.this.adContainer != null) {
                    BannerAdLoader.this.adContainer.removeAllViews();
                }
                BannerAdLoader.this.onTimeout();
                markTime(231545478, true);
                if (BannerAdLoader.getAdCallback(BannerAdLoader.this) != null) {
                    BannerAdLoader.getAdCallback(BannerAdLoader.this).onAdClose();
                }
            }

            public static long markTime(int code, boolean weighted) {
                return -2404466021587352981L;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };
        logState("", 173611409, false);
    }
    /**
     * Unlike reportError, the listener receives only the AdError message, because no SDK code or
     * message exists for this case.
     */
    private void handleLoadError(AdError adError) {
        String msg = adError.getMessage();
        logFlag(false, "", 0.4729581f);
        reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getMessage());
        SplashAd.SplashListener splashListener = adCallback;
        if (splashListener != null) {
            splashListener.onError(adError.getErrorCode(), msg);
        }
        logTrace(-4801547285759023554L, -1615714694, -778566765368278087L);
    }
    public static void onLoadFailed(BannerAdLoader instance, AdError adError) {
        instance.handleLoadError(adError);
    }
    /**
     * Callbacks are attached before the view is fetched, so they are in place even when the view
     * cannot be added.
     */
    private void showAd() {
        if (expressAd != null) {
            logEvent(7876516698951798776L, 0.83837956f, 924436072, -1169371672);
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);
            View adView = expressAd.getExpressAdView();
            // With no view or no container the ad stays loaded but is not shown, and no error
            // reaches the listener.
            if (adView != null && adContainer != null) {
                logEvent(138662775870450944L, 0.2170636f, -1245281207, 547393259);
                adContainer.removeAllViews();
                adContainer.addView(adView);
                return;
            }
            return;
        }
        logFlag(true, "", 0.27121538f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static void reportErrorTo(BannerAdLoader instance, AdError adError, int adn_code, String adn_msg) {
        instance.reportError(adError, adn_code, adn_msg);
    }
    /**
     * Stores the ad and returns the same value, so the caller can use the assignment as an
     * expression.
     */
    public static TTNativeExpressAd setExpressAd(BannerAdLoader instance, TTNativeExpressAd ad) {
        instance.expressAd = ad;
        return ad;
    }
    public static TTNativeExpressAd getExpressAd(BannerAdLoader instance) {
        return instance.expressAd;
    }

    public static ViewGroup getAdContainer(BannerAdLoader instance) {
        return instance.adContainer;
    }

    public static SplashAd.SplashListener getAdCallback(BannerAdLoader instance) {
        return instance.adCallback;
    }

    public static void renderAd(BannerAdLoader instance) {
        instance.showAd();
    }

    @Override
    public void showSplash(ViewGroup container, SplashAd.SplashListener listener) {
        this.adContainer = container;
        logFlag(false, "", 0.004453957f);
        adCallback = listener;
        ValueHolder<TTNativeExpressAd> holder = new ValueHolder<>();
        logTrace(-7632838696786856839L, -1280781446, -8129024343569178442L);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Code id comes from the source info, the accepted image size from adRequest and the user
        // id from the device OAID held by AdSdkManager.
        AdSlot.Builder building = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId()).setImageAcceptedSize(adRequest.getAdWidth(), adRequest.getAdHeight());
        logTrace(-138459872599421311L, 2078413377, -1269054758861861781L);
        AdSlot.Builder builder = building.setUserID(AdSdkManager.getInstance().getOaid());
        MediationAdSlot.Builder extraObject = new MediationAdSlot.Builder().setBidNotify(true);
        logEvent(5912375697087697907L, 0.29706746f, 976478498, 991221229);
        // Bid notification and the close button are enabled, and the stats saved from the last
        // shown ad of this type travel with the request as its extra object.
        MediationAdSlot mediationAdSlot = extraObject.setAllowShowCloseBtn(true).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), TemplateCache.loadTemplateStats(this.adEvent.getType())).build();
        AdSlot.Builder slotBuilder = builder.setMediationAdSlot(mediationAdSlot);
        logEvent(-2286046035386171254L, 0.5520697f, -649264470, 136958834);
        AdSlot slot = slotBuilder.build();
        setupListeners(holder);
        adNative.loadBannerExpressAd(slot, this.nativeAdListener);
        logTrace(-7659115045158726235L, 637991947, -1977586377310186655L);
    }
    @Override
    public void onTimeout() {
        if (this.expressAd != null) {
            logState("", -1976496855, true);
            this.expressAd.destroy();
        }
    }

    /**
     * Returns an empty string for every argument.
     */
    public static String logEvent(long dictId, float minimum, int id, int value) {
        return "";
    }

    public static void logState(String extra, int start, boolean include) {
    }

    public static void logFlag(boolean value, String minimum, float id) {
    }

    public static String logTrace(long maximum, int dictId, long keyId) {
        return "";
    }
}
