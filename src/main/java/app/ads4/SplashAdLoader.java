/*
 * Loads and shows a splash ad through the SDK's ATSplashAd behind the BannerAd interface,
 * reporting request, show, click, dismiss and failure events. showBannerWithRefresh stores the
 * target container and queues this loader in a RequestCache. load starts the SDK request with a
 * load-only listener that reports success or errors to the cache's ResultCallback. send swaps a
 * show-time listener into the ad by reflection and shows it once into the stored container, while
 * fail passes errors to the BannerListener. The adEvent report built in the constructor is filled
 * in with network details as show callbacks arrive.
 */
package app.ads4;

import app.ads3.AdRequestManager;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ad.config.model.AdItem;
import ad.config.model.AdSlot2;
import ad.config.model.ReportEvent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.ad3.AdViewHelper;
import stats2.BaseCrashModule;
import app.ads3.BannerAd;
import app.ads3.ViewHolderCallback;
import app.util6.LogHelper;
import app.util6.StringUtils2;
import codec.StringDecoder;

public class SplashAdLoader extends AdSession implements BannerAd, ViewHolderCallback, RequestCache.Loader2<ATSplashAd, BannerAd.BannerListener> {

    /**
     * Overwritten on each load call and captured by the load listener, which hands it to
     * onSuccess2.
     */
    public ATSplashAd splashAd;

    private static final int TIMEOUT_MS = 10000;

    /**
     * Becomes true once send has shown an ad; send checks it so a loader shows at most one ad, and
     * the show listener only notifies the BannerListener once it is true.
     */
    private boolean shown;
    /**
     * Set only by showBannerWithRefresh and null before that. It is the show target and the source
     * of view info for the impression report, and load errors are posted to it when present.
     */
    private ViewGroup container;
    private RequestCache adLoader;

    public SplashAdLoader(AdSlot2 adSlot, AdItem adConfig, String adValueReportUrl, Activity activity) {
        super(adSlot, adConfig, activity, false);
        placeholderString("", 0.7619650237781156, 0.24739868593876724, 1970043836572985525L);
        shown = false;
        placeholderDouble();
        adEvent = ReportEvent.create(adSlot, 1, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adUnitId = getSourceInfo().getAdId();
        placeholderLong("", 0.55058104F, false);
        // The RequestCache is always built with a non-null unit id; a missing one becomes an empty
        // string, while load still passes getAdId unchanged to the SDK.
        if (adUnitId == null) {
            adUnitId = "";
        }
        adLoader = new RequestCache<>(channel, 1, adUnitId);
    }

    public static boolean isShown(SplashAdLoader loader) {
        return loader.shown;
    }

    public static void applyAdInfo(SplashAdLoader loader, ATAdInfo info) {
        loader.updateAdInfo(info);
    }

    /**
     * Builds the listener that send installs in place of the load listener, so show-time events
     * reach the given BannerListener; its load-related callbacks do nothing because loading has
     * finished by then.
     */
    private ATSplashExListener createListener(BannerListener listener) {
        return new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {}

            @Override
            public void onAdShow(final ATAdInfo info) {
                LogHelper.wtf(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));

                placeholderFloat(-799911556209935078L, 0.09226926021096415, 937344820);

                final String showId = info.getShowId();
                final String ecpm = String.valueOf(info.getEcpm());
                final String rmid = StringUtils2.safeString(info.getNetworkFirmId());

                // When updateAdInfo applies, the impression report below carries the placement id,
                // ecpm and firm id of the ad that actually showed.
                applyAdInfo(SplashAdLoader.this, info);

                // The key from resolveSessionId ties the impression record and report to the later
                // click record, which onAdClick derives the same way from firm id and show id.
                final String key = resolveSessionId(rmid, showId);
                placeholderDoubleOf(0.5275214262015334);
                BaseCrashModule.getInstance().recordImpression(key, 3, ecpm, rmid);

                // View info comes from the container stored by showBannerWithRefresh, so the
                // report describes where the ad was drawn.
                Map<String, Object> criteria = AdViewHelper.getViewInfo(container, adEvent.getPlatform());
                adEvent.collectInfo(criteria);

                placeholderDouble(-3310582073142787613L, 1521008839, 0.57863015F, 0.66591287F);
                reportEvent(adEvent, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), "", key);

                // shown is set only after ad.show returns in send, so a show callback that arrives
                // while that call is still running does not reach the listener.
                if (listener != null && isShown(SplashAdLoader.this)) {
                    placeholderBool();
                    double ecpmVal = 0;
                    try {
                        // ecpm is String.valueOf of the SDK value, so 12.5 becomes "12.5", parses
                        // back to 12.5, and the listener receives "12.5".
                        ecpmVal = Double.parseDouble(ecpm);
                        placeholderDoubleOf(0.2462005266752958);
                    } catch (Exception e) {
                        // a non-numeric ecpm is reported as 0
                    }
                    listener.onAdShow(info.getNetworkPlacementId(), String.valueOf(ecpmVal));
                }

                placeholderFloat(2449960183121053897L, 0.8045789297503121, 248888372);
            }

            public static float placeholderFloat(long l, double d, int i) {
                return 0.8209283F;
            }

            public static double placeholderDouble(long l, int i, float f, float f1) {
                return 0.6718657379545117;
            }

            public static double placeholderDoubleOf(double d) {
                return 0.1877609882858312;
            }

            @Override
            public void onAdClick(ATAdInfo info) {
                updateAdInfo(info);
                placeholderFloat(-3940113602848378041L, 0.9889390838569286, -1464304375);
                reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                placeholderFloat(8460474322179390387L, 0.553752061071456, 377962381);
                String showId = info.getShowId();
                String fid = StringUtils2.safeString(info.getNetworkFirmId());
                String key = (resolveSessionId(fid, showId));
                BaseCrashModule.getInstance().recordClick(key, 3, fid);
                placeholderBool();
            }

            public static boolean placeholderBool() {
                return true;
            }

            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogHelper.wtf(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                updateAdInfo(info);
                placeholderDoubleOf(0.5183573461134223);
                reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), "");
                // Dismissal is passed on to the listener as onTimeout.
                if (listener != null) {
                    listener.onTimeout();
                }
                placeholderVoid(8967519296861236104L, "");
            }

            public static void placeholderVoid(long l, String s) {
            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onNoAdError(AdError adError) {}
        };
    }

    /**
     * Does nothing for a null info. Fields change only when the event's platform equals a fixed
     * decoded value: the firm id then replaces the platform if non-empty, and placement id, ecpm
     * and an extra value are set. Events for other platforms keep their original fields.
     */
    private void updateAdInfo(ATAdInfo info) {
        if (info == null) {
            placeholderString("", 0.5345768375083462, 0.8798306635671931, 4051528653006645567L);
            return;
        }
        if (adEvent != null && StringDecoder.decode(new byte[]{},new byte[]{}).equals(adEvent.getPlatform())) {
            placeholderDouble();
            String firmId = StringUtils2.safeString(info.getNetworkFirmId());
            if (!StringUtils2.isEmpty(firmId)) {
                adEvent.platform(firmId);
            }
            placeholderString("", 0.42188754622791513, 0.6116087728242627, 8160531868894845207L);
            String ecpm = String.valueOf(info.getEcpm());
            adEvent.codeId(info.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        placeholderDouble();
    }

    public static ViewGroup getContainer(SplashAdLoader loader) {
        return loader.container;
    }

    @Override
    public void load(RequestCache.ResultCallback<ATSplashAd> callback) {
        // Each call creates a new ATSplashAd and overwrites splashAd. This listener only handles
        // loading; its show, click and dismiss callbacks stay empty until send installs
        // createListener's listener.
        LogHelper.wtf(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        placeholderLong("", 0.16416973F, true);
        splashAd = new ATSplashAd(getActivity(), getSourceInfo().getAdId(), new ATSplashExListener() {

            @Override
            public void onAdLoaded(boolean b) {
                // Success is keyed by the configured ad id and hands the SDK object to the cache,
                // which passes it on to send.
                if (callback != null) {
                    callback.onSuccess2(getSourceInfo().getAdId(), splashAd);
                }
                placeholderText("");
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    placeholderText("");
                    // The message joins the SDK error code and full error text through a decoded
                    // format string, while the callback always receives code 12100.
                    final String message = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    // With a container, the error is posted to run on that view's thread; without
                    // one it is delivered directly on the thread that raised it.
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    placeholderText(0.9696531410086779);
                                    callback.error(12100, message);
                                }
                            }

                            public static String placeholderLabel(long l, float f) {
                                return "";
                            }

                            public static String placeholderText(double d) {
                                return "";
                            }
                        });
                    } else {
                        placeholderDouble();
                        if (callback != null) {
                            callback.error(12100, message);
                        }
                    }
                }
                placeholderDoubleLong(6210579575862263742L, 5765106152914463366L, -1185275228, true);
            }

            public static double placeholderDouble() {
                return 0.9005616481515771;
            }

            public static double placeholderDoubleLong(long l, long l1, int i, boolean z) {
                return 0.20762666529697227;
            }

            public static String placeholderText(String s) {
                return "";
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout is handled like a no-fill error, with the same code 12100 and the same
                // choice between posting to the container and calling directly.
                if (container != null) {
                    placeholderText("");
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                placeholderInt(-873950470,  0.41103130673596344, 1439595849);
                                callback.error(12100, StringDecoder.decode(new byte[]{},new byte[]{}));
                            }
                        }

                        public static String placeholderString(int i) {
                            return "";
                        }

                        public static int placeholderInt(int i, double d, int i1) {
                            return -1065388810;
                        }
                    });
                } else {
                    placeholderText("");
                    if (callback != null) {
                        callback.error(12100, StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }
                placeholderDouble();
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, TIMEOUT_MS, null);
        placeholderLong("", 0.95834476F, false);
        // Local extras carry the requested width and height from adRequest plus a true flag, and
        // they are set before loadAd is called.
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{},new byte[]{}), adRequest.getAdWidth());
        map.put(StringDecoder.decode(new byte[]{},new byte[]{}), adRequest.getAdHeight());
        placeholderLong("", 0.10376066F, false);
        map.put(StringDecoder.decode(new byte[]{},new byte[]{}), true);
        splashAd.setLocalExtra(map);
        placeholderString("", 0.4734435490207972, 0.3803178168466068, 981488618736977785L);
        splashAd.loadAd();
    }

    @Override
    public void onViewReady(@NonNull AdRequestManager.AdRequestListener params) {
        // Queues this loader with a request listener, whereas showBannerWithRefresh queues it with
        // a BannerListener.
        adLoader.enqueue(this, params);
        placeholderDouble();
    }

    @Override
    public void send(ATSplashAd ad, BannerListener listener) {
        // Only the first delivery shows an ad; later deliveries to the same loader are ignored.
        if (!shown) {
            try {
                placeholderLong("", 0.56102026F, true);
                // Replaces the load listener held in a private field of the ad. If the field is
                // missing or inaccessible, the stack trace is printed and the ad is still shown
                // with the load listener, whose empty show and click callbacks report nothing.
                Field field = ad.getClass().getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
                field.setAccessible(true);
                field.set(ad, createListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            placeholderString("", 0.03657319830130501, 0.899927792123131, -8818576155737382347L);
            LogHelper.wtf(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            ad.show(getActivity(), container);
            shown = true;
        }
        placeholderLong("", 0.8916733F, false);
    }

    @Override
    public void fail(int code, String msg, BannerListener listener) {
        // The code argument is not forwarded; the listener always receives 12100 together with the
        // message.
        reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), msg);
        placeholderLong("", 0.2971847F, true);
        if (listener != null) {
            listener.onError(12100, msg);
        }
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerListener listener) {
        showBannerWithRefresh(container, listener, false);
        placeholderDouble();
    }

    @Override
    public void showBannerWithRefresh(ViewGroup container, @NonNull BannerListener listener, boolean refresh) {
        // The request is reported before the visibility check, so a hidden container still counts
        // as a request but fails at once with 12100 without reaching the cache.
        reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), "");
        this.container = container;
        placeholderDouble();
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(12100, StringDecoder.decode(new byte[]{},new byte[]{}));
            placeholderDouble();
            return;
        }
        // A non-refresh call cancels whatever the cache has pending before enqueueing, while a
        // refresh leaves it in place.
        if (!refresh) {
            placeholderString("", 0.21784440315086862, 0.8788851560698583, 683483251611226175L);
            adLoader.cancel();
        }
        placeholderLong("", 0.22986948F, false);
        adLoader.enqueueWithListener(this, listener);
    }

    @Override
    public void destroy() {
    }

    public static long placeholderLong(String s, float f, boolean z) {
        return -4803364030782579363L;
    }

    public static String placeholderString(String s, double d, double d1, long l) {
        return "";
    }

    public static double placeholderDouble() {
        return 0.06547356645726188;
    }
}
