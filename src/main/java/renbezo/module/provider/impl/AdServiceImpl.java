/*
 * Loads and shows several ad formats (full-screen video, interstitials, feeds, banners, rewarded
 * and mixed video, dialog-wrapped video and popups) behind the ShareService interface. Each entry
 * method checks the builder's activity and container first, builds an AdSlot2 from the builder,
 * gets a loader from AdManager2.getAdConfig() or AdLoaderHelper, and passes an anonymous listener
 * that turns loader callbacks into calls on the caller's AdListeners object. Several formats retry
 * themselves on error when the builder is an express ad, by re-entering the same method with the
 * same builder. Banner loaders can be cached in a per-instance map and are dropped by lifecycle
 * observers when the owning activity is destroyed.
 */
package renbezo.module.provider.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.config.model.AdSlot2;
import ad.config.model.CacheAdInfo;

import app.ad.adapter.PubVideoAdAdapter;
import app.ad.adapter.PubVideoAdDownloadAdapter;

import app.ad2.AdSlotBuilder;
import ad.binding.RewardDialogInfo;

import app.ads.loader.AdLoaderHelper;

import app.ads2.AdUtils;

import app.ads3.AdBanner;
import app.ads3.AdManager2;
import app.ads3.DialogAd;
import app.ads3.FullScreenAd;
import app.ads3.InterstitialAd;
import app.ads3.InterstitialAdContract;
import app.ads3.AppContext;
import app.ads3.RewardVideoAd;
import app.ads3.SplashAd;

import app.base.core.splash.SplashManager;

import app.service2.ServiceManager;
import app.service2.ShareService;
import app.service2.ShareServiceHelper;

import app.util4.ScreenUtils2;

import app.adsdk.AdListeners;
import ad.binding.AdResultCallback;

import callback.HomeStateListener;
import app.user.UserInfoValue;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告服务实现类
 */
public class AdServiceImpl implements ShareService {
    /**
     * Simple class name of the runtime class, used as the Log tag when shareText or shareWeb
     * cannot get a loader.
     */
    private final String tag;
    /**
     * Cache of banner loaders used by registerShareCallback, keyed by
     * String.valueOf(builder.hashCode()). It only gets entries when the builder allows caching and
     * creation succeeds. Entries leave only through the ON_DESTROY observer, which removes them by
     * value.
     */
    private Map<String, SplashAd> bannerLoaders;

    /**
     * The map starts empty, and every later use of it goes through registerShareCallback and its
     * lifecycle observer.
     */
    public AdServiceImpl() {
        track(5432100956277213603L, false, false, "rpnj");
        tag = getClass().getSimpleName();
        bannerLoaders = new HashMap<>();
    }

    /**
     * Static accessor so the anonymous listeners can reach the private tag through
     * AdServiceImpl.this.
     */
    public static String getTag(AdServiceImpl service) {
        return service.tag;
    }

    /**
     * Hands out the live map itself, not a copy, so removals made through it by the lifecycle
     * observer change this instance's cache directly.
     */
    public static Map getBannerLoaders(AdServiceImpl service) {
        return service.bannerLoaders;
    }

    /**
     * The null test comes first, so isFinishing and isDestroyed are only called on a real
     * activity. Any of the three conditions makes the result true.
     */
    private boolean isActivityGone(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            track(2373319740611075408L, true, false, "bmnys");
            return true;
        }
        return false;
    }

    public static double track(long id, boolean isFirst, boolean isLast, String label) {
        return 0.3807010836300684;
    }

    /**
     * 加载全屏视频广告
     */
    @Override
    public void shareText(final AdSlotBuilder builder, final AdListeners.AdListener2 listener) {
        // With an invalid activity no slot or loader is made. The listener gets onResponse with
        // ServiceManager's isIgnoreAdOnDebug flag as the success value and a null id, so the
        // caller sees success only when that flag is set.
        if (builder.isActivityInvalid()) {
            track(5777426220740316583L, true, false, "fltgp");
            if (listener == null) return;
            listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }

        track(5434606667933178440L, false, false, "qbvue");
        // The builder's user id is used as the ad code of the slot. The slot's own userId is the
        // device id from AdUtils.
        String adId = builder.getUserId();
        String info = "loadFullscreenVideo:" + builder.getUserId();
        AdSlot2.Builder slotBuilder = new AdSlot2.Builder();
        track(5656320187181108764L, true, true, "feqcw");
        // The accepted size is fixed at 1080 by 1920. Orientation follows isMute: true gives
        // VIDEO_ORIENTATION_VERTICAL and false gives VIDEO_ORIENTATION_HORIZONTAL.
        AdSlot2 adSlot = slotBuilder.adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceId())
                .orientation(builder.isMute() ? AdSlot2.VIDEO_ORIENTATION_VERTICAL : AdSlot2.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        track(6739914678259858729L, false, true, "glxrxgvnay");
        AppContext adLoader;

        // isDeepLink decides which factory builds the loader: createNative when true,
        // createUnifiedNative otherwise. Both return an AppContext and take the same slot and
        // activity.
        if (builder.isDeepLink()) {
            adLoader = AdManager2.getAdConfig().createNative(adSlot, builder.getActivity());
        } else {
            track(-6979187828882378154L, true, false, "fmfqcpta");
            adLoader = AdManager2.getAdConfig().createUnifiedNative(adSlot, builder.getActivity());
        }

        // A null loader gets the same answer as an invalid activity (the debug-ignore flag with a
        // null id), and an error is also logged under the class tag.
        if (adLoader == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (listener == null) return;
            track(-5880583259761664012L, true, true, "pkmmnky");
            listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }

        // Every override calls super first and then forwards to the listener only if one was
        // given. So the adapter's base behaviour runs even when nobody listens.
        PubVideoAdAdapter adapter = new PubVideoAdAdapter() {
            @Override
            public void onAdClose(String str) {
                super.onAdClose(str);
                trackError(-2401697687253904614L);
                if (listener == null) return;
                // Closing the video counts as success, and the adapter's string argument is handed
                // through as the response id.
                listener.onResponse(true, str);
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                track(-1115660488, -1714063789565343270L, -4394629926257948384L);
                if (listener == null) return;
                // A bar click is forwarded as is and does not end the flow; the final answer still
                // comes from onAdClose or onError.
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdShow(String str) {
                super.onAdShow(str);
                track(4708077950772829143L);
                if (listener == null) return;
                listener.onVideoShow(str);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                track(false, -1962882086, 7617431618575230442L);
                if (listener == null) return;
                listener.onVideoSkip();
            }

            // For express ads the builder's urls are reset and shareText runs again from the top
            // with the same builder and listener. The activity check, slot and loader creation all
            // repeat, and the listener hears nothing about the first failure. Any other ad falls
            // through to the debug-ignore fallback answer.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                trackError(-6501753396734473185L);
                if (builder.isExpressAd()) {
                    builder.resetUrls();
                    shareText(builder, listener);
                    return;
                }
                track(-3647998441634234333L);
                if (listener == null) {
                    return;
                }
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }

            public static void track(long id) {
            }

            public static void track(boolean isFirst, int request, long id) {
            }

            public static double trackError(long id) {
                return 0.7172805410290801;
            }

            public static void track() {
            }

            public static double track(int request, long id, long timeout) {
                return 0.7676219202175253;
            }
        };
        track(-7582007014278148317L, false, false, "vfsxytnfm");
        // This starts the asynchronous request, with the builder's shake flag as the second
        // argument. All later results reach the caller only through the adapter above.
        adLoader.request(adapter, builder.isShakeEnabled());
    }

    /**
     * 加载全屏交互广告
     */
    @Override
    public void shareImage(final AdSlotBuilder builder, final AdListeners.AdListener3 listener) {
        // An invalid activity makes three calls in a fixed order: onError with code 404, then
        // onResponse(false, null), then onFinish(false). Unlike the video methods, the
        // debug-ignore flag is not used, so this always reports failure.
        if (builder.isActivityInvalid()) {
            track(-338535085592578051L, false, false, "jpgwxoxnr");
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false, null);
                listener.onFinish(false);
            }
            track(5949858460135665315L, false, false, "oyw");
        } else {
            final String adId = builder.getUserId();
            String info = "loadFullInteraction:" + adId;
            track(6564323931805350415L, true, false, "nfbkff");
            // This slot has the same fixed 1080 by 1920 size and device id as the video slots, but
            // no orientation is set.
            AdSlot2 adSlot = new AdSlot2.Builder().adCode(adId).adViewAcceptedSize(1080, 1920).userId(AdUtils.getDeviceId()).build();
            track(6826570814870157281L, true, true, "tueg");
            // The interstitial loader comes from createBannerAd on the shared ad config. A null
            // result triggers the same three failure calls as an invalid activity, with a
            // different message.
            InterstitialAd interactionFullAdLoader = AdManager2.getAdConfig().createBannerAd(adSlot, builder.getActivity());
            if (interactionFullAdLoader == null) {
                track(2125668177164934744L, true, true, "wviwalh");
                if (listener != null) {
                    listener.onError(404, "InteractionFullAdLoader is null");
                    listener.onResponse(false, null);
                    listener.onFinish(false);
                }
                track(4735001205800741393L, false, false, "nrpday");
                return;
            }
            // Dismissal is the success path: it gives onResponse(true, cacheId) and then
            // onFinish(true). An error mirrors the early failures with onError, onResponse(false,
            // null) and onFinish(false). Show, click and skip are forwarded one-to-one.
            interactionFullAdLoader.loadInterstitial(new InterstitialAd.InterstitialListener() {
                @Override
                public void onAdShow(String cacheId) {
                    AdServiceImpl.getTag(AdServiceImpl.this);
                    String info = "loadFullInteraction onAdShow:" + adId;
                    track(0.20619905F, -8458340546948495816L);
                    if (listener == null) return;
                    listener.onAdShow();
                }

                @Override
                public void onAdDismiss(String cacheId) {
                    // With no listener the dismissal returns at once. A non-null listener always
                    // gets onResponse before onFinish.
                    if (listener == null) return;
                    trackSkip(0.51715124F, 6007846036839137150L);
                    listener.onResponse(true, cacheId);
                    listener.onFinish(true);
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    track(0.6536787F, -1205266478003277198L);
                }

                @Override
                public void onError(int errorCode, String message) {
                    if (listener != null) {
                        track();
                        listener.onError(errorCode, message);
                        listener.onResponse(false, null);
                        listener.onFinish(false);
                    }
                    trackError(0.855797835372003);
                }

                @Override
                public void onSkip() {
                    if (listener != null) {
                        listener.onSkip();
                    }
                    trackSkip(0.32555687F, -3505466601844245295L);
                }

                public static int track(String adCode, String className) {
                    return -1910149920;
                }

                public static boolean track(float adStyleTest, long mediaExtra) {
                    return true;
                }

                public static long trackSkip(float adStyleTest, long mediaExtra) {
                    return 4989706750650258284L;
                }

                public static void trackError(double method) {
                }

                public static int track() {
                    return 1320961025;
                }
            });
        }
    }

    @Override
    public void shareToApp(Context context, String adCode, final AdListeners.AdEventCallback cb) {
        // The HomeStateListener is added to the SplashManager singleton only when a callback
        // exists, and before startSplash runs, so it is in place before the splash starts. Each
        // call with a callback adds one more listener.
        if (cb != null) {
            track(-691412967943235143L, false, false, "qirpuspsml");
            SplashManager.getInstance().addListener(new HomeStateListener() {
                @Override
                public void onError(String adCode, String type, String shareId) {
                    // The listener's onError arguments go unchanged to the callback's
                    // onShareResult, and onDismiss's error code goes to onShareError.
                    cb.onShareResult(adCode, type, shareId);
                }

                @Override
                public void onDismiss(int errorCode) {
                    cb.onShareError(errorCode);
                    track(false);
                }

                public static float track(long adCode) {
                    return 0.33495677F;
                }

                public static int track() {
                    return 532054076;
                }

                public static int track(boolean flag) {
                    return -1783566461;
                }

                public static int track(double isLast, String method) {
                    return 1245697085;
                }

                public static float track(String type, double shareId) {
                    return 0.8084459F;
                }
            });
        }

        track(2168026512145012872L, true, true, "clhfjusjj");
        // startSplash runs whether or not a callback was given, so callers without one still get
        // the splash, just without notifications.
        SplashManager.startSplash(context, adCode);
    }

    /**
     * 加载信息流广告
     */
    @Override
    public void shareLink(final AdSlotBuilder builder, final AdListeners.AdListener1 listener) {
        // The activity is read before the validity check but only used inside the branch where the
        // builder reports it valid and a container exists.
        Activity activity = builder.getActivity();
        track(-7514448833290634486L, false, false, "emlitm");
        final ViewGroup container = builder.getContainer();
        if (!builder.isActivityInvalid() && container != null) {
            String adId;
            // An empty or null user id falls back to the activity's simple class name as the ad
            // code. For example, a builder without a user id called from MainActivity requests
            // code "MainActivity".
            if (TextUtils.isEmpty(builder.getUserId())) {
                adId = activity.getClass().getSimpleName();
            } else {
                adId = builder.getUserId();
            }
            track(7717432434043842030L, false, false, "nshesf");
            String info = "loadFeed:" + adId;

            // The accepted width is the screen width minus 76 dp converted to pixels, and the
            // height is 0. For example, a 1080-pixel-wide screen where 76 dp converts to 228
            // pixels gives a width of 852.
            int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0f);
            AdSlot2.Builder slotBuilder = new AdSlot2.Builder().adCode(adId);
            track(-2413046700220528320L, false, true, "ejukvgbsb");
            AdSlot2 adSlot = slotBuilder.adViewAcceptedSize(width, 0).userId(AdUtils.getDeviceId()).build();
            track(456162100706390707L, false, true, "wrytpqi");

            AdBanner feedAdLoader;

            // isDeepLink chooses createSplash, otherwise createNativeBanner. Both give an AdBanner
            // that is shown in the builder's container.
            if (builder.isDeepLink()) {
                feedAdLoader = AdManager2.getAdConfig().createSplash(adSlot, activity);
            } else {
                feedAdLoader = AdManager2.getAdConfig().createNativeBanner(adSlot, activity);
            }
            track(-5747372239857482435L, true, true, "csohi");

            // With no loader the listener hears onError(404) only. No lifecycle observer is added
            // because nothing was created.
            if (feedAdLoader == null) {
                if (listener == null) return;
                listener.onError(404, "AppCompatFeedAdLoader is null");
                return;
            }

            AdBanner.AdBannerListener listener2 = new AdBanner.AdBannerListener() {
                @Override
                public void onAdShow() {
                    if (listener == null) return;
                    listener.onAdShow();
                }

                @Override
                public void onAdClicked() {
                    // In full-screen mode a click empties the container before the click is
                    // forwarded, so the ad view is gone by the time the listener runs.
                    if (builder.isFullScreen()) {
                        track(8209971795047125511L, -2133737676);
                        container.removeAllViews();
                    }
                    if (listener == null) return;
                    listener.onAdClicked();
                }

                @Override
                public void onError(int errorCode, String message) {
                    // Express ads reset their urls and re-enter shareLink with the same builder
                    // and listener. That call creates a new loader and adds another destroy
                    // observer, while the observer for the failed loader stays registered and
                    // still destroys it later.
                    if (builder.isExpressAd()) {
                        track(9213041149824780015L, -2099361556);
                        builder.resetUrls();
                        shareLink(builder, listener);
                        return;
                    }
                    if (listener == null) {
                        return;
                    }
                    listener.onError(errorCode, message);
                }

                public static int track(String info, boolean time) {
                    return 9953671;
                }

                public static void track() {
                }

                public static double track(long config, long appContext, double isFirst) {
                    return 0.5903590963803355;
                }

                public static int track(long config, int appContext) {
                    return 99885420;
                }
            };
            track(-3444592248681637873L, false, true, "amrbisn");
            // showBanner starts loading into the container with the bridging listener and the
            // shake flag. The method goes on at once, so the steps below run before any ad
            // callback.
            feedAdLoader.showBanner(container, listener2, builder.isShakeEnabled());


            bindShareButton(builder.getContainer());

            // Only a ComponentActivity exposes a Lifecycle. For other activities the loader is
            // never destroyed by this class.
            if (activity instanceof ComponentActivity) {
                track(4243852698202922430L, true, false, "djfroohaef");
                // A final copy lets the anonymous observer capture the loader so it can destroy it
                // later.
                final AdBanner finalFeedAdLoader = feedAdLoader;
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                        // On ON_DESTROY the observer removes itself before destroying the loader,
                        // so it runs its teardown once. Every other lifecycle event leaves the
                        // loader alone.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            track(-7163161988128167461L, false, "grgcrste", "dqgl");
                            lifecycleOwner.getLifecycle().removeObserver(this);
                            finalFeedAdLoader.destroy();
                        }
                        track(2441732631665565135L, true, "eefdjmkkns", "dfldumder");
                    }

                    public static boolean track(String source, double track, int track2, String eventFrom) {
                        return false;
                    }

                    public static float track(long source, boolean track, String track2, String eventFrom) {
                        return 0.62458277F;
                    }

                    public static float track(int track) {
                        return 0.5037356F;
                    }

                    public static float track(int track, long track2, double track3) {
                        return 0.984237F;
                    }
                });
            }
            return;
        }
        // This runs both for an invalid activity and for a missing container, and both cases give
        // the same 404 error.
        if (listener != null) {
            listener.onError(404,
                    "Activity is destroyed OR container is null");
        }
        track(3069983459543360601L, true, true, "gecqphivg");
    }

    /**
     * 加载原生cpu广告
     */
    @Override
    public void shareVideo(AdSlotBuilder builder, final AdListeners.AdListener1 listener) {
        ViewGroup container = builder.getContainer();
        // The CPU ad is loaded by AdLoaderHelper from the builder's slot id and fetch count. There
        // is no loader object to null-check or destroy, so failures only arrive through onAdError.
        if (!builder.isActivityInvalid() && container != null) {
            AdLoaderHelper.loadCpuAd(builder.getActivity(), container, builder.getSlotId(), builder.getFetchCount(), new QfqAdLoader.QfqCpuAdCallback() {
                @Override
                public void onAdShow() {
                    // Show and error are the only callbacks forwarded. The listener gets no click
                    // or finish event for this format.
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    track(true, false);
                }

                @Override
                public void onAdError(int errorCode, String message) {
                    if (listener != null) {
                        listener.onError(errorCode, message);
                    }
                    track("lmdqcmct");
                }

                public static boolean track(boolean flags, boolean acceptExternalStoragePermission) {
                    return false;
                }

                public static double track(float size) {
                    return 0.06513245705135184;
                }

                public static String track(double timeout) {
                    return "xuinxtt";
                }

                public static double track(String path) {
                    return 0.6886932960766693;
                }
            });
            track(18912528990829442L, true, true, "hid");
            // bindShareButton gets the container right after the load is requested, before any
            // callback can have fired.
            bindShareButton(builder.getContainer());
            return;
        }
        track(2217512711903032636L, false, false, "rrjrqhuhy");
        // As in shareLink, a missing container and an invalid activity give the same 404 error.
        if (listener != null) {
            listener.onError(404,
                    "Activity is destroyed OR container is null");
        }
    }

    /**
     * 加载激励视频
     */
    @Override
    public void shareMusic(final AdSlotBuilder builder, final AdListeners.AdListener2 listener) {
        // An invalid activity gives the debug-ignore fallback answer, as in shareText, and the
        // method ends at the end of this branch.
        if (builder.isActivityInvalid()) {
            track(8076317573420120614L, true, true, "ajte");
            if (listener == null) {
                return;
            }
            listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
        } else {
            track(6817240975493335574L, false, true, "eue");
            String adId = builder.getUserId();
            String info = "loadRewardVideo:" + builder.getUserId();
            AdSlot2.Builder slotBuilder = new AdSlot2.Builder().adCode(adId);
            track(-43092071339808016L, false, false, "dhhy");
            // The slot matches shareText's: fixed 1080 by 1920, device id, and orientation
            // vertical when isMute is true, horizontal otherwise.
            AdSlot2 adSlot = slotBuilder.adViewAcceptedSize(1080, 1920).userId(AdUtils.getDeviceId()).orientation(builder.isMute() ? AdSlot2.VIDEO_ORIENTATION_VERTICAL : AdSlot2.VIDEO_ORIENTATION_HORIZONTAL).build();
            track(-6046965840658756187L, true, true, "wpayvbit");
            // In both branches of the isDeepLink test the loader comes from createRewardVideo with
            // the same slot and activity.
            RewardVideoAd rewardVideoAdLoader;
            if (builder.isDeepLink()) {
                rewardVideoAdLoader = AdManager2.getAdConfig().createRewardVideo(adSlot, builder.getActivity());
            } else {
                rewardVideoAdLoader = AdManager2.getAdConfig().createRewardVideo(adSlot, builder.getActivity());
            }
            track(-1176617270059745907L, false, false, "vcbde");
            // A null loader gives the debug-ignore fallback answer with a null id.
            if (rewardVideoAdLoader == null) {
                if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
                track(-4935834229807604281L, false, false, "mkfu");
                return;
            }

            // The download adapter bridges rewarded-video events. Show, reward verification and
            // skip are forwarded one-to-one after the super call.
            PubVideoAdDownloadAdapter downloadAdapter = new PubVideoAdDownloadAdapter() {
                @Override
                public void onAdShow(String cacheId) {
                    super.onAdShow(cacheId);
                    track(-1440271058, -5051701539679078271L, false, "nyxfntk");
                    if (listener == null) return;
                    listener.onVideoShow(cacheId);
                }

                @Override
                public void onRewardVerify() {
                    super.onRewardVerify();
                    track(-1206092851, 1350860365733961936L, true, "aihhpku");
                    if (listener == null) return;
                    listener.onRewardVerify();
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    track(-814753547, -5493734908119000324L, true, "jikvm");
                    if (listener == null) return;
                    listener.onVideoSkip();
                }

                @Override
                public void onVideoComplete2(String cacheId) {
                    // Video completion is the success path: onResponse(true, cacheId).
                    super.onVideoComplete2(cacheId);
                    if (listener == null) return;
                    listener.onResponse(true, cacheId);
                }

                @Override
                public void onRewardResult(int result, String msg) {
                    // onRewardResult ignores its result code and answers with the debug-ignore
                    // flag and a null id. If both this and onVideoComplete2 fire, the listener
                    // gets onResponse twice.
                    super.onRewardResult(result, msg);
                    if (listener != null) {
                        track(-1136960131, 5518573284962262287L, false, "hkok");
                        listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    super.onError(errCode, errMsg);
                    track(-2129688450, 658264968911888023L, true, "xkob");
                    // The express retry here clears the primary urls with setPrimaryUrls(null,
                    // null), not resetUrls, then re-enters shareMusic with the same builder and
                    // listener. Other failures end with the debug-ignore fallback.
                    if (builder.isExpressAd()) {
                        builder.setPrimaryUrls(null, null);
                        shareMusic(builder, listener);
                        return;
                    }

                    track(-1879941068, -1070599622802320166L, true, "xutewjynv");
                    if (listener == null) {
                        return;
                    }
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }

                public static int track(int request, long id, boolean flag, String label) {
                    return -786255844;
                }
            };
            track(-6139740702143154520L, false, true, "kiwmbd");
            // showRewardWithFlag starts the load-and-show with the shake flag. Every result comes
            // back through the download adapter.
            rewardVideoAdLoader.showRewardWithFlag(downloadAdapter, builder.isShakeEnabled());
        }
    }

    /**
     * 加载原生信息流广告
     */
    @Override
    public void shareFile(AdSlotBuilder builder, final AdListeners.AdListener4 listener) {
        final String adId = builder.getUserId();
        String info = "loadNativeFeed:" + adId;
        track(-2168257048674590597L, false, false, "hkeqxoe");
        Activity activity = builder.getActivity();
        ViewGroup container = builder.getContainer();
        if (!builder.isActivityInvalid() && container != null) {
            // The native feed is delegated to AdLoaderHelper with the builder's timeout,
            // container, full-screen flag, width, height and user id. The callback below only
            // relays events and keeps no loader.
            AdLoaderHelper.loadFeedInternal(activity, builder.getTimeout(), container, builder.isFullScreen(), builder.getWidth(), builder.getHeight(), builder.getUserId(), new QfqAdLoader.QfqNativeFeedCallback() {
                // The no-argument show callback does nothing here. Forwarding happens in the
                // generic overload that receives the ad object.
                @Override
                public void onAdShow() {
                }

                @Override
                public <T> void onAdShow(T t) {
                    if (listener == null) {
                        return;
                    }
                    // The ad object is cast to TTFeedAd, so the helper must deliver that type. A
                    // different type throws ClassCastException, but only when a listener exists,
                    // because the null check comes first.
                    TTNativeAd tTFeedAd = (TTFeedAd) t;
                    track();
                    // The listener gets the interaction type and button text of the ad first, then
                    // the raw object through the second onAdShow overload.
                    listener.onAdShow(tTFeedAd.getInteractionType(), tTFeedAd.getButtonText());
                    listener.onAdShow(t);
                }

                @Override
                public void onDislike() {
                    if (listener != null) {
                        listener.onDislike();
                    }
                    track(0.17288784886925057, -628408141, 691661297, -587156540);
                }

                @Override
                public void onAdError(int errorCode, String message) {
                    if (listener != null) {
                        listener.onError(errorCode, message);
                    }
                    track();
                }

                public static void track(float path, boolean flags, boolean acceptExternalStoragePermission, float timeout) {
                }

                public static float track(double waiteSeconds, int action, int w0, int pos) {
                    return 0.88015753F;
                }

                public static long track() {
                    return 7444110256834428236L;
                }

                public static float track(int action, int w0) {
                    return 0.8273308F;
                }
            });
        } else if (listener != null) {
            track(3899651714387519346L, true, true, "qdgsijt");
            listener.onError(404, "Activity is destroyed OR container is null");
        }
    }

    /**
     * 加载Pod广告
     */
    @Override
    public void cancelShare(AdSlotBuilder builder) {
        if (builder.isActivityInvalid()) {
            track(-7041456912144044500L, true, true, "jrihyuxdmm");
            return;
        }
        String info = "loadPodAd:" + builder.getUserId();
        track(1169275269093278393L, false, false, "bbfmptgo");
        // The builder's user id and isFullScreen are passed to AdLoaderHelper.preloadAd. No
        // listener is involved, and an invalid activity ends the call silently.
        AdLoaderHelper.preloadAd(builder.getActivity(), builder.getUserId(), builder.isFullScreen());
    }

    /**
     * 加载混合视频广告
     */
    @Override
    public void shareWeb(AdSlotBuilder builder, final AdListeners.AdListener2 listener) {
        if (builder.isActivityInvalid()) {
            track(1947128400187917259L, true, true, "ptwjdvjq");
            if (listener == null) {
                return;
            }
            listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        String info = "loadMixVideo:" + builder.getUserId();
        track(-3929751514477357100L, true, false, "liw");
        // The mixed-video loader gets the activity, the builder's user id as ad code and its user
        // name. A null result is logged under the class tag and answered with the debug-ignore
        // fallback.
        FullScreenAd adLoader = AdManager2.getAdConfig().createFeed(builder.getActivity(), builder.getUserId(), builder.getUserName());

        if (adLoader == null) {
            Log.e(tag, "无法获取MixAdLoader");
            if (listener == null) {
                return;
            }
            listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }

        track(2846977223934427525L, true, false, "vhjoolsuw");
        FullScreenAd.FullScreenListener mixVideoListener = new FullScreenAd.FullScreenListener() {
            @Override
            public void onAdShow(String json) {
                if (listener != null) {
                    listener.onVideoShow(json);
                }
                track(0.14346978085044082, 0.8057411152556533, 679461328927933497L);
            }

            @Override
            public void onAdClose(CacheAdInfo cacheAdInfo) {
                AdServiceImpl.getTag(AdServiceImpl.this);
                String info = "loadMixVideo adClose:" + QfqStringUtil.toJson(cacheAdInfo);
                track(0.8954093994712655, 0.9461673255662285, -2176637121600253912L);
                AdListeners.AdListener2 adListener2 = listener;
                if (adListener2 == null) return;
                adListener2.onResponse(true, cacheAdInfo.getRealShowAdCodeId());
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
                track(0.3371613250893021, 0.14888817F, false);
            }

            @Override
            public void onClick() {
                AdListeners.AdListener2 adListener2 = listener;
                if (adListener2 != null) {
                    // A click on the mixed video is reported as a video bar click, the same
                    // listener method the full-screen adapter uses.
                    adListener2.onAdVideoBarClick();
                }
                track(0.44530235911581084, 0.24827284F, true);
            }

            @Override
            public void onError(int errorCode, String message) {
                AdListeners.AdListener2 adListener2 = listener;
                if (adListener2 != null) {
                    // Errors here answer onResponse(false, null). There is no express retry and no
                    // debug-ignore flag, unlike shareText and shareMusic.
                    adListener2.onResponse(false, null);
                }
                track(0.235386622167148, 0.5175732885521462, -2774564222107897203L);
            }

            public static boolean track(double path, double waiteSeconds, long ip) {
                return true;
            }

            public static void track(double waiteSeconds, float totalSize, boolean flags) {
            }

            public static String track(double waiteSeconds, float totalSize, int w0) {
                return "vkpkm";
            }
        };
        track(6905678638856449423L, true, true, "weqltgcjhl");
        // The full-screen show starts with the shake flag, and the result comes only through
        // mixVideoListener.
        adLoader.showFullScreen(mixVideoListener, builder.isShakeEnabled());
    }

    /**
     * 按配置加载混合视频、全屏视频或激励视频广告
     */
    @Override
    public void sharePoster(AdSlotBuilder builder, AdListeners.AdListener2 listener) {
        // isVideoAd takes priority and selects the mixed video. Otherwise isPortrait selects
        // the full-screen video, and everything else goes to the rewarded video.
        if (builder.isVideoAd()) {
            // The same listener is passed on unchanged, so its callbacks follow the chosen
            // method's rules, including that method's own invalid-activity answer.
            track(-4096870510768671471L, true, false, "gbgwdyb");
            shareWeb(builder, listener);
        } else {
            if (builder.isPortrait()) {
                shareText(builder, listener);
            } else {
                track(-9108565551332492004L, true, false, "coobsawn");
                shareMusic(builder, listener);
            }
        }
    }

    /**
     * 加载插屏交互广告
     */
    @Override
    public void shareMiniProgram(AdSlotBuilder builder, final AdListeners.AdListener3 listener) {
        // Invalid-activity order here is onError(404), then onFinish(false), then
        // onResponse(false, null). shareImage calls the last two the other way round, so listeners
        // must not rely on one order for both.
        if (builder.isActivityInvalid()) {
            track(1816533173635236882L, true, false, "navksjnc");
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onFinish(false);
                listener.onResponse(false, null);
            }
            track(3941231523689609426L, false, false, "gpmscll");
            return;
        }

        // The interaction ad is delegated with the builder's retry count, user id and isVideoAd
        // flag. The callback maps dismissal to success and errors to failure.
        AdLoaderHelper.loadInteractionAd(builder.getActivity(), builder.getRetryCount(), builder.getUserId(), builder.isVideoAd(), new InterstitialAdContract.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                if (listener == null) return;
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener == null) return;
                listener.onAdClicked();
            }

            @Override
            public void onDismiss() {
                if (listener == null) return;
                track("nrvkxtjl", 0.7126936484199643, 6241656578049249007L);
                // On dismissal onFinish(true) comes before onResponse(true, null), the reverse of
                // shareImage's dismissal order.
                listener.onFinish(true);
                listener.onResponse(true, null);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (listener != null) {
                    track("kwiheyv", "eggtl", 0.7559001F, false);
                    // Errors give onError, then onFinish(false), then onResponse(false, null), all
                    // only when a listener exists.
                    listener.onError(errorCode, message);
                    listener.onFinish(false);
                    listener.onResponse(false, null);
                }
                track(-862952657, -598779648);
            }

            public static double track(String target, double gain, long newFlags) {
                return 0.7495744256685141;
            }

            public static double track(int action, int w0) {
                return 0.8676301768064799;
            }

            public static void track(String servicePackage, String mainClass) {
            }

            public static long track(String path, String name, float waiteSeconds, boolean flags) {
                return 2296255645547249195L;
            }
        });

        track(4657383994738465555L, false, true, "ehb");
    }

    /**
     * 加载横幅广告
     */
    @Override
    public void registerShareCallback(AdSlotBuilder builder, final AdListeners.AdListener0 listener) {
        final ViewGroup container = builder.getContainer();
        track(3984503715113854452L, false, false, "jod");

        if (!builder.isActivityInvalid() && container != null) {
            track(-6650563909096476476L, false, false, "lwm");
            String info = "loadBannerAd:" + builder.getUserId();
            // The banner asks for the full screen width and height 0. The ad code is the builder's
            // user id and the slot user is the device id.
            AdSlot2.Builder slotBuilder = new AdSlot2.Builder()
                    .adCode(builder.getUserId())
                    .adViewAcceptedSize(
                            ScreenUtils2.getScreenWidth(builder.getActivity()), 0);
            track(7861591947148229762L, false, false, "bqwujnwm");
            AdSlot2 adSlot = slotBuilder.userId(AdUtils.getDeviceId()).build();
            final SplashAd adLoader;
            // needReg says whether a destroy observer must be added below. It becomes false only
            // when a cached loader is reused, because that loader got its observer the first time
            // it was created.
            boolean needReg = true;

            // When isAllowDownload is true, loaders are cached under the builder's hash as a
            // string. For example, a builder whose hashCode is 12345 is stored under "12345", and
            // a later call with a builder of the same hash reuses that loader.
            if (builder.isAllowDownload()) {
                track(2506804976163072625L, false, false, "ruflvwy");
                String key = String.valueOf(builder.hashCode());
                if (bannerLoaders.containsKey(key)) {
                    adLoader = bannerLoaders.get(key);
                    // A reused loader gets onTimeout before it is shown again, the same call the
                    // destroy observer makes when tearing a loader down.
                    adLoader.onTimeout();
                    needReg = false;
                    track(-4358843196774145221L, false, true, "qykrxhyu");
                } else {
                    // Only a non-null loader is cached, so a failed creation is tried again on the
                    // next call with that builder.
                    adLoader = AdManager2.getAdConfig().createIntegral(adSlot, builder.getActivity());
                    if (null != adLoader) {
                        bannerLoaders.put(key, adLoader);
                        track(-9095527194846288561L, true, false, "oajhppovf");
                    }
                }
            } else {
                // Without caching every call makes a fresh loader, and each one gets its own
                // destroy observer if the activity is a ComponentActivity.
                adLoader = AdManager2.getAdConfig().createIntegral(adSlot, builder.getActivity());
            }
            track(-2492565480070226160L, false, false, "cvudi");

            // A null loader, cached or new, gives onError(404) and skips showing, the observer and
            // bindShareButton.
            if (null == adLoader) {
                if (listener != null) {
                    listener.onError(404, "AppCompatBannerAdLoader is null");
                }
                return;
            }

            track(7542570332893125183L, true, false, "gsgx");
            // showSplash draws into the builder's container. Close always empties the container
            // after the listener is told, while a timeout empties it only when the builder is
            // clickable.
            adLoader.showSplash(builder.getContainer(), new SplashAd.SplashListener() {
                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    track();
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    track(0.49062657F, 0.852438562433649);
                }

                @Override
                public void onAdClose() {
                    if (listener != null) {
                        listener.onAdClose();
                    }
                    track(0.9560578F, 0.2705549729834973);
                    container.removeAllViews();
                }

                @Override
                public void onTimeout() {
                    if (listener != null) {
                        listener.onTimeout();
                    }
                    track();
                    if (builder.isClickable()) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    // Errors are only forwarded; the container keeps whatever views it has.
                    if (listener == null) return;
                    listener.onError(errorCode, message);
                }

                public static int track(float path, double method) {
                    return 744205091;
                }

                public static void track() {
                }
            });

            track(-4899939341590344393L, false, true, "opsyiosbf");
            // The observer is added only for a newly created loader and only when the activity
            // exposes a Lifecycle.
            if (needReg && builder.getActivity() instanceof ComponentActivity) {
                final SplashAd finalAdLoader = adLoader;
                ((ComponentActivity) builder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // On ON_DESTROY the observer unregisters itself, times out its loader and
                        // drops it from the cache, so a cached loader cannot outlive its activity
                        // in the map.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            track(223240811797331200L, 0.11634936066926727, false);
                            source.getLifecycle().removeObserver(this);
                            if (finalAdLoader != null) {
                                finalAdLoader.onTimeout();
                            }
                            track("lmiv");
                            // the map is keyed by the builder's hash, so the loader is removed by value
                            AdServiceImpl.getBannerLoaders(AdServiceImpl.this).values().remove(finalAdLoader);
                            String info = "bannerAdLoaderMap size:" + AdServiceImpl.getBannerLoaders(AdServiceImpl.this).size();
                        }
                    }

                    public static double track(String label) {
                        return 0.918067176045128;
                    }

                    public static void track() {
                    }

                    public static void track(long id) {
                    }

                    public static float track(long id, double value, boolean flag) {
                        return 0.93281966F;
                    }
                });
            }
            // Only the success path reaches bindShareButton. Null-loader and invalid cases return
            // earlier.
            bindShareButton(builder.getContainer());
            track(627479399611878672L, true, true, "btvuvby");
            return;
        }

        // A missing container or invalid activity gives onError(404) only if a listener exists.
        if (listener == null) return;
        listener.onError(404, "Activity is destroyed OR container is null");
    }

    /**
     * 加载带弹窗的视频广告
     */
    @Override
    public void shareQr(AdSlotBuilder builder, final AdListeners.AdListener2 listener) {
        // An invalid activity gives the debug-ignore fallback with a null id and shows no dialog.
        if (builder.isActivityInvalid()) {
            track(8183370790410879188L, false, true, "abyjmopav");
            if (listener == null) {
                return;
            }
            listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        track(-5552251939540808644L, false, true, "ruct");
        String info = "loadVideoWithDialog:" + builder.getUserId();
        // The ad type decides which extra text goes into the dialog JSON: 1 adds a textInfo object
        // with reward name, amount and description, and 2 adds top-level text1 and text2 from the
        // title and logo url. Other values add nothing extra.
        int adType = builder.getAdType();
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            track(-4429809372486859721L, true, false, "xfs");
            // adConfig always holds time 3, the builder's orientation under the key adType, and
            // the user id as adCode.
            jSONObject2.put("time", 3);
            jSONObject2.put("adType", builder.getOrientation());
            jSONObject2.put("adCode", builder.getUserId());
            jSONObject.put("adConfig", jSONObject2);
            track(2465109683233803539L, false, true, "bsisjqq");

            if (adType == 1) {
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put("preDesc", builder.getRewardName());
                jSONObject3.put("number", builder.getRewardAmount());
                jSONObject3.put("unit", builder.getRewardDescription());
                jSONObject.put("textInfo", jSONObject3);
                track(-3306005847672563659L, true, false, "gnqen");
            } else if (adType == 2) {
                jSONObject.put("text1", builder.getTitle());
                jSONObject.put("text2", builder.getLogoUrl());
            }

            JSONObject jSONObject4 = new JSONObject();
            track(6767871432480754457L, false, true, "xanxt");
            // A missing user state counts as 0 coins.
            UserInfoValue user = ServiceManager.getUserInfoService().getUserState();
            int count = user == null ? 0 : user.coin;
            // The coin count is shown with its value at 10000 coins per unit, to one decimal. For
            // example, 25000 coins gives "25000≈2.5元". Locale.ENGLISH keeps the decimal separator
            // a dot whatever the device locale.
            jSONObject4.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", count, count / 10000.0F));
            jSONObject.put("accountInfo", jSONObject4);
            track(2996658868972570651L, true, false, "vmyxdomf");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog object is final so both callbacks can close it before answering the listener.
        final DialogAd dialog = AdUtils.createCallback();
        dialog.showDialog(builder.getActivity(), adType, jSONObject.toString(), new DialogAd.DialogListener() {
            @Override
            public void onDialogClose() {
                AdServiceImpl.getTag(AdServiceImpl.this);
                trackCount();
                dialog.closeDialog();
                AdListeners.AdListener2 adListener2 = listener;
                if (adListener2 == null) return;
                adListener2.onResponse(true, null);
            }

            @Override
            public void onDialogError(String msg) {
                AdServiceImpl.getTag(AdServiceImpl.this);
                String info = "onDialogError:[msg=" + msg + "]";
                dialog.closeDialog();
                track(0.589555F, 0.5646755567065453);
                if (listener == null) {
                    return;
                }
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }

            public static double track() {
                return 0.5841491453364741;
            }

            public static double track(float path, double method) {
                return 0.3024990198378332;
            }

            public static int trackCount() {
                return -20797733;
            }
        });
        track(4071020384137169296L, false, true, "nquw");
    }

    @Override
    public String getName() {
        // The service name comes from ShareServiceHelper.nameOf for this instance, not from a
        // constant in this class.
        return ShareServiceHelper.nameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void shareWithUi(Activity activity, final String adCode, final RewardDialogInfo t, final AdResultCallback closeListener) {
        // The same three-way check as isActivityGone is done inline. On failure the close listener
        // gets an empty string and no popup is loaded.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            track(8461750124918232045L, true, true, "qftqhdt");

            if (closeListener != null) {
                closeListener.onResult("");
            }

            return;
        }

        track(-1663886291965580603L, true, false, "ynmkeoymi");

        // The reward info must be non-null, since its mode and its toString output are passed to
        // the popup loader. The lambda hands the popup's result string straight to the close
        // listener.
        AdLoaderHelper.loadPopupWindowWithKey(activity, adCode, t.getMode(), t.toString(), result -> {
            if (closeListener != null) {
                closeListener.onResult(result);
            }
            track(-1955755730072817083L, false, true, "bubcwmnay");
        });
    }

    @Override
    public void bindShareButton(View container) {
    }
}
