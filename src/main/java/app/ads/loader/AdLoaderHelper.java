/*
 * Builds ad requests for feed, content-page, rewarded and full-screen video, interstitial, splash,
 * banner and popup-dialog ads. Each request gets a loader from AdManager2.getAdConfig() and adapts
 * that loader's callbacks to the caller's listener. Most public entry points are thin wrappers
 * that fill in default sizes, flags or codes, then call one of a few core loaders such as
 * loadFeedInternal, loadFeed, loadRewardedVideo, loadFullScreenVideo and loadPopupWindowWithKey.
 * Several loaders register a lifecycle observer on a ComponentActivity host, so the ad is
 * destroyed or released on ON_DESTROY. Popup dialogs share three static maps: cached dialog hosts
 * keyed by activity class and key, pending result callbacks, and the activity classes that already
 * have a cleanup observer.
 */
package app.ads.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import ad.config.model.AdSlot2;

import ad.binding.AdConfig2;
import ad.binding.AdEventAdapter;
import ad.binding.AdListenerAdapter;
import ad.binding.AdListenerBase;
import ad.binding.AdResultCallback;
import ad.binding.ForwardingAdListener;
import ad.binding.NativeAdBinder;
import ad.binding.QfqFeedCallbackBase;
import ad.binding.RewardDialogInfo;
import ad.binding.VideoAdCallback;
import ad.binding.VideoShowCallback;
import ad.binding.VideoShowListener;

import app.ads2.AdUtils;

import app.feed.UserViewModel;

import app.util4.ScreenUtils2;
import app.util4.WindowAttrHelper;

import widget.AdViewTracker;

import app.ads3.AdBanner;
import app.ads3.AdManager2;
import app.ads3.AppContext;
import app.ads3.BannerAd;
import app.ads3.DialogAd;
import app.ads3.InterstitialAd;
import app.ads3.InterstitialAdContract;
import app.ads3.NativeAd2;
import app.ads3.DialogHost;
import app.ads3.RewardVideoAd;
import app.ads3.SplashAd;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Has only static members, so the popup maps below are shared by every caller in the process for
 * as long as the class is loaded.
 */
public class AdLoaderHelper {
    /**
     * Shared log tag. getLogTag returns it, and loadFullScreenVideo uses it for its error logs.
     */
    private static final String logTag = "bfhgmbvusq3";
    /**
     * Dialog hosts kept for reuse, keyed by activity class name, '#', and the popup key. Entries
     * are added only for non-empty keys. They are released and removed when a registered activity
     * of that class is destroyed.
     */
    private static Map<String, DialogHost> dialogLoaders = new HashMap<>();
    /**
     * Result callbacks waiting on a popup, keyed by the popup key joined with the dialog info's
     * hash. Each stored entry is called once at most, then removed on dialog close or on a button
     * click.
     */
    private static Map<String, AdResultCallback> popupCallbacks = new HashMap<>();
    /**
     * Activity class names that already have a destroy observer from loadPopupWindowWithKey. Every
     * value is an empty string, so only the keys matter.
     */
    private static Map<String, String> activityRegistry = new HashMap<>();

    // dialogStyle 1 shows a text info block, dialogStyle 2 shows two free text lines
    private static void loadVideoWithDialog(Activity act, int dialogStyle, int adType, String adCode, String simpleDesc, int time, String timeDesc, String text1, String text2, VideoAdCallback listener) {
        // Builds one JSON payload holding the ad settings, an optional text part chosen by
        // dialogStyle, and the user's coin balance, then shows it through a fresh DialogAd. A null
        // activity gets a false response before anything is built.
        final String tag = "loadVideoWithDialog:" + adCode;
        

        if (act == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        JsonObject jasonObject = new JsonObject();
        JsonObject adConfig2 = new JsonObject();
        

        // The time stored in adConfig is always 3. The time argument only reaches the style 1 text
        // block as its number.
        adConfig2.addProperty("time", 3);
        adConfig2.addProperty("adType", adType);
        adConfig2.addProperty("adCode", adCode);
        jasonObject.add("adConfig", adConfig2);

        // Any style other than 1 or 2 gets neither text part, only adConfig and accountInfo.
        if (dialogStyle == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", simpleDesc);
            textInfo.addProperty("number", time);
            textInfo.addProperty("unit", timeDesc);
            
            jasonObject.add("textInfo", textInfo);
        }
        if (dialogStyle == 2) {
            jasonObject.addProperty("text1", text1);
            

            jasonObject.addProperty("text2", text2);
        }
        JsonObject accountInfo = new JsonObject();
        int coin = UserViewModel.getInstance().getCoinCount();
        // Shows the coin count and its value at 10000 coins per unit, to one decimal place. For
        // example, 25000 coins gives "25000≈2.5元". Locale.ENGLISH keeps the decimal separator a
        // dot on every device.
        String accountDesc = String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000f);
        accountInfo.addProperty("accountDesc", accountDesc);
        
        jasonObject.add("accountInfo", accountInfo);

        DialogAd loader = AdUtils.createCallback();
        // Closing the dialog counts as success and a dialog error counts as failure. In both cases
        // the dialog is closed before the listener is told, and no id is ever passed.
        loader.showDialog(act, dialogStyle, jasonObject.toString(), new DialogAd.DialogListener() {
            @Override
            public void onDialogClose() {
                loader.closeDialog();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                String message = "onDialogError:[msg=" + msg + "]";
                loader.closeDialog();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        });
    }

    /**
     * Requests a native feed ad limited to maxWidth by maxHeight and binds it into feedContainer
     * once the SDK reports it shown. A null or finishing activity returns silently with no
     * callback. A missing native loader is reported as error 404.
     */
    public static void loadFeedInternal(Activity act, int layoutType, ViewGroup feedContainer, boolean isClear, int maxWidth, int maxHeight, String adCode, QfqAdLoader.QfqFeedCallback listener) {
        if (act == null || act.isFinishing()) {
            
            return;
        }
        // A non-positive size means "derive it": the width becomes the screen width less 76 dp,
        // and the height becomes half that width. If 76 dp converts to 228 px on a 1080 px wide
        // screen, the slot is 852 by 426.
        if (maxWidth <= 0) {
            maxWidth = ScreenUtils2.getScreenWidth(act) - ScreenUtils2.dpToPx(act, 76.0F);
        }
        
        if (maxHeight <= 0) {
            maxHeight = maxWidth / 2;
        }
        
        // An empty code falls back to the activity's simple class name. For example, a
        // MainActivity caller requests the code "MainActivity".
        if (TextUtils.isEmpty(adCode)) {
            
            adCode = act.getClass().getSimpleName();
        }
        // The device id is sent as the user id along with the code and the size limits.
        AdSlot2 adSlot2 = new AdSlot2.Builder().adCode(adCode).adViewAcceptedSize(maxWidth, maxHeight).userId(AdUtils.getDeviceId()).build();
        NativeAd2 nativeAd = AdManager2.getAdConfig().createVideoAd(adSlot2, act);
        if (nativeAd == null) {
            
            if (listener != null) {
                listener.onAdError(404, "no adloader");
            }
            return;
        }
        

        // The callbacks below call the listener without a null check, so the listener must be
        // non-null once a native loader exists.
        nativeAd.setNativeListener(new NativeAd2.NativeListener() {
            @Override
            public <T> void onAdShow(T ad) {
                // The container is made visible before binding. The ad object is cast to TTFeedAd
                // without a check, so any other type throws ClassCastException.
                if (feedContainer.getVisibility() != View.VISIBLE) {
                    feedContainer.setVisibility(View.VISIBLE);
                }
                NativeAdBinder.bindNativeAd(act, layoutType, feedContainer, (TTFeedAd) ad, nativeAd, listener);
                AdViewTracker.markShown(feedContainer);
                listener.onAdShow();
                // A listener that also implements QfqNativeFeedCallback gets a second onAdShow
                // call that carries the raw ad object.
                if (listener instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) listener).onAdShow(ad);
                }
            }

            @Override
            public void onAdClicked() {
                
                // With isClear set, a click empties the container, so the ad disappears after its
                // first click. Cleanup listeners are notified either way.
                if (isClear) {
                    feedContainer.removeAllViews();
                }
                if (listener instanceof QfqFeedCallbackBase) {
                    ((QfqFeedCallbackBase) listener).onCleanup();
                }
            }

            @Override
            public void onError(int error, String msg) {
                listener.onAdError(error, msg);
            }
        });
        

        WindowAttrHelper.attachToGroup(feedContainer);
    }

    /**
     * Creates a CpuAdView content-page view for slotId and adType, starts its data request, and
     * makes it the only child of cpuContainer. Only impressions and load errors reach the
     * listener, both with null checks. The other status callbacks do not involve the caller.
     */
    public static void loadCpuAd(Activity activity, ViewGroup cpuContainer, String slotId, int adType, final QfqAdLoader.QfqCpuAdCallback listener) {
        String uuid = UUID.randomUUID().toString();
        
        // A new id on every call: the UUID's 36 characters lose their four dashes, leaving 32 hex
        // digits, and the first 16 are kept as the custom user id.
        String custUserId = uuid
                .replace("-", "").substring(0, 16);

        CPUWebAdRequestParam mRequestParameters = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(custUserId)
                .build();
        
        CpuAdView mAdView = new CpuAdView(activity, slotId, adType, mRequestParameters,
                new CpuAdView.CpuAdViewInternalStatusListener() {

                    @Override
                    public void onLpContentStatus(Map<String, Object> infoMap) {
                        if (infoMap == null) {
                            
                            return;
                        }
                        // Each field is appended only when it has the expected type: strings for
                        // type, contentId and act, integers for the video and scroll figures.
                        // Missing or differently typed entries are skipped.
                        StringBuilder builderForOutPut = new StringBuilder();
                        Object type = infoMap.get("type");
                        Object contentId = infoMap.get("contentId");
                        Object actObj = infoMap.get("act");
                        Object vdurationObj = infoMap.get("vduration");
                        Object vprogressObj = infoMap.get("vprogress");
                        Object webContentHObj = infoMap.get("webContentH");
                        Object webScroolYObj = infoMap.get("webScroolY");
                        if (type instanceof String) {
                            builderForOutPut.append("type = ").append(type);
                        }
                        if (contentId instanceof String) {
                            builderForOutPut.append(",contentId = ").append(contentId);
                        }
                        if (actObj instanceof String) {
                            builderForOutPut.append(",act =  ").append(actObj);
                        }
                        if (vdurationObj instanceof Integer) {
                            builderForOutPut.append(",vduration =  ").append(vdurationObj);
                        }
                        if (vprogressObj instanceof Integer) {
                            builderForOutPut.append(",vprogress = ").append(vprogressObj);
                        }
                        if (webContentHObj instanceof Integer) {
                            builderForOutPut.append(", webContentH = ").append(webContentHObj);
                        }
                        if (webScroolYObj instanceof Integer) {
                            builderForOutPut.append(",webScroolY = ").append(webScroolYObj);
                        }
                        
                    }

                    @Override
                    public void onAdImpression(String s) {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                        
                    }

                    @Override
                    public void onAdClick() {
                        
                    }

                    @Override
                    public void onContentImpression(String s) {
                        
                    }

                    @Override
                    public void onContentClick() {
                        
                    }

                    @Override
                    public void onExitLp() {
                        
                    }

                    @Override
                    public void loadDataError(String s) {
                        // Load errors are passed on with code 0 and the SDK's message text.
                        if (listener != null) {
                            listener.onAdError(0, s);
                        }
                        
                    }
                });

        // The request starts before the view is attached. The container is cleared first, so the
        // new view is its only child.
        mAdView.requestData();
        cpuContainer.removeAllViews();
        cpuContainer.addView(mAdView);
    }

    /**
     * Uses the code as the title of a fresh AdConfig2 and leaves the other config settings as
     * constructed.
     */
    public static void loadRewardedVideoByCode(Activity act, String adCode, VideoAdCallback callback) {
        AdConfig2 config = new AdConfig2().setTitle(adCode);
        loadRewardedVideo(act, config, callback);
    }

    /**
     * Returns the live static map, not a copy, so callers see and can change the shared registry.
     */
    public static Map getActivityRegistry() {
        return activityRegistry;
    }

    public static void loadFeedAdSimple(Activity activity, int layout, ViewGroup container, String code, QfqAdLoader.QfqFeedCallback callback) {
        // A width and height of 0 let loadFeedInternal derive both from the screen. The container
        // is cleared on click.
        loadFeedAdWithSize(activity, layout, container, 0, 0, code, callback);
    }

    public static void loadFeedAdWithFlag(Activity activity, int layout, ViewGroup container, boolean autoRemove, int width, String code, QfqAdLoader.QfqFeedCallback callback) {
        // The width argument arrives in loadFeedInternal as maxHeight, while maxWidth is 0 and is
        // derived from the screen. For example, a value of 300 gives a slot of screen width less
        // 76 dp by 300.
        int isWidth = 0;
        loadFeedInternal(activity, layout, container, autoRemove, isWidth, width, code, callback);
    }

    // ad type 5 is played as a full-screen video, every other type as a rewarded video
    public static void loadVideo(Activity act, AdConfig2 config, VideoAdCallback callback) {
        if (config.getLayoutType() == 5) {
            loadFullScreenVideo(act, config, callback);
        } else {
            loadRewardedVideo(act, config, callback);
        }
    }

    /**
     * Requests a 1080 by 1920 rewarded video for cfg's title with cfg's orientation and maps its
     * events onto listener. Completion gives a true response with the id, errors and reward
     * results give a false response, and skips go to onVideoSkip. A null activity or config, or a
     * missing loader, gets an immediate false response.
     */
    public static void loadRewardedVideo(Activity act, AdConfig2 cfg, VideoAdCallback listener) {
        if (act == null || cfg == null) {
            
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String rewardCode = cfg.getTitle();
        final String tag = "loadRewardedVideo:" + rewardCode;
        
        AdSlot2 adSlot2 = new AdSlot2.Builder().adCode(rewardCode)
                .adViewAcceptedSize(1080, 1920).userId(AdUtils.getDeviceId())
                .orientation(cfg.getOrientation())
                .build();

        RewardVideoAd loader;
        // Both branches create the loader the same way. The enabled flag only takes effect when it
        // is passed to showRewardWithFlag below.
        if (cfg.isEnabled()) {
            loader = AdManager2.getAdConfig().createRewardVideo(adSlot2, act);
        } else {
            loader = AdManager2.getAdConfig().createRewardVideo(adSlot2, act);
        }
        
        if (loader == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        AdListenerAdapter adListener = new AdListenerAdapter() {
            @Override
            public void onRewardResult(int reward, String msg) {
                // A reward result is reported as a false response with no id. Success comes only
                // from onVideoComplete2.
                super.onRewardResult(reward, msg);
                if (listener != null) {
                    
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onAdShow(String id) {
                super.onAdShow(id);
                if (listener != null) {
                    // Show events reach only listeners that implement VideoShowListener (no id) or
                    // VideoShowCallback (with id), checked in that order.
                    if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow();
                    } else if (listener instanceof VideoShowCallback) {
                        ((VideoShowCallback) listener).onVideoShow(id);
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                
                // With preload set, the stored result is cleared and the same load runs again with
                // the same config and listener, so the listener hears nothing about this failure.
                // Otherwise the listener gets a false response.
                if (cfg.isPreload()) {
                    cfg.setResult(null, null);
                    loadRewardedVideo(act, cfg, listener);
                } else if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onVideoComplete2(String id) {
                super.onVideoComplete2(id);
                if (listener != null) {
                    listener.onResponse(true, id);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }
        };
        boolean isAsync = cfg.isEnabled();
        loader.showRewardWithFlag(adListener, isAsync);
    }

    /**
     * Wraps the code in a fresh config as its title. Orientation, preload and enabled stay as
     * AdConfig2 constructs them.
     */
    public static void loadFullScreenVideoByCode(Activity act, String adCode, VideoAdCallback callback) {
        AdConfig2 config = new AdConfig2().setTitle(adCode);
        loadFullScreenVideo(act, config, callback);
    }

    public static void loadCpuAdDefault(Activity activity, ViewGroup cpuContainer, String slotId, final QfqAdLoader.QfqCpuAdCallback listener) {
        // Passes a fixed type value to loadCpuAd. Every other argument is passed through
        // unchanged.
        int AD_LEFT_RIGHT_MARGINS1 = 1022;
        loadCpuAd(activity, cpuContainer, slotId, AD_LEFT_RIGHT_MARGINS1, listener);
    }

    public static void loadFeedByCode(Activity act, ViewGroup container, String code, AdEventAdapter listener) {
        // The container and the code both go into one fresh config, so loadFeed can read the
        // container from it and use the code as the title.
        AdConfig2 cfg = new AdConfig2().setContainer(container);
        loadFeed(act, cfg.setTitle(code), listener);
    }

    public static void loadFeedAdWithHeight(Activity activity, int layout, ViewGroup container, int height, String code, QfqAdLoader.QfqFeedCallback callback) {
        // Passes 0 as the width so it is derived from the screen, and height as the height limit.
        // The container is cleared on click.
        int isNotAutoRemove = 0;
        loadFeedAdWithSize(activity, layout, container, isNotAutoRemove, height, code, callback);
    }

    public static void loadRewardedVideoRouted(Activity activity, boolean fullScreen, String adCode, VideoAdCallback callback) {
        // A true fullScreen loads a full-screen video for the code. Otherwise a rewarded video is
        // loaded for the same code and callback.
        if (fullScreen) {
            loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            
            loadRewardedVideoByCode(activity, adCode, callback);
        }
    }

    // ad type 5 is played as a full-screen video
    public static void loadVideoByType(Activity activity, int adType, String adCode, VideoAdCallback callback) {
        // Any other type, including 0, goes to the rewarded video path.
        loadRewardedVideoRouted(activity, adType == 5, adCode, callback);
    }

    public static void loadVideoWithTextDialog(Activity act, int adType, String adCode, String text1, String text2, VideoAdCallback callback) {
        // Style 2 dialog: only the two free text lines are used, and the info-block arguments are
        // passed as null and 0.
        loadVideoWithDialog(act, 2, adType, adCode, null, 0, null, text1, text2, callback);
    }

    public static void loadVideoWithInfoDialog(Activity act, int adType, String adCode, String preDesc, int number, String unit, VideoAdCallback callback) {
        // Style 1 dialog: preDesc, number and unit fill the text block, and the two free lines are
        // null.
        loadVideoWithDialog(act, 1, adType, adCode, preDesc, number, unit, null, null, callback);
    }

    /**
     * Shows a feed ad in the config's container. An enabled config uses a native banner loader and
     * any other config uses a splash loader. The loader is destroyed when a ComponentActivity host
     * is destroyed. A null config, a missing container or a null or finishing activity returns
     * without any callback.
     */
    public static void loadFeed(Activity act, AdConfig2 config, AdEventAdapter listener) {
        final ViewGroup adContainer = config == null ? null : config.getContainer();
        if (act == null || act.isFinishing() || adContainer == null) {
            
            return;
        }
        String AD_LEFT_RIGHT_MARGINS2 = config.getTitle();
        final String tag = "loadFeed:" + AD_LEFT_RIGHT_MARGINS2;
        // An empty title falls back to the activity's simple class name. The slot width is the
        // screen width less 76 dp, and the height is left at 0.
        String adCode = TextUtils.isEmpty(AD_LEFT_RIGHT_MARGINS2) ? act.getClass().getSimpleName() : AD_LEFT_RIGHT_MARGINS2;
        AdSlot2 adSlot2 = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(act) - ScreenUtils2.dpToPx(act, 76.0F), 0)
                .userId(AdUtils.getDeviceId())
                .build();

        AdBanner loader = null;
        if (config.isEnabled()) {
            loader = AdManager2.getAdConfig().createNativeBanner(adSlot2, act);
        } else {
            loader = AdManager2.getAdConfig().createSplash(adSlot2, act);
        }

        final AdBanner bannerLoader = loader;
        // The listener is built before the null check, so a missing loader is reported through the
        // same error path, preload retry included.
        ForwardingAdListener adListener = new ForwardingAdListener(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // The config's isAutoPlay flag decides whether a click empties the container.
                if (config.isAutoPlay()) {
                    adContainer.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // With preload set, an error clears the cached result and reruns loadFeed with the
                // same config and listener. That rerun builds a new loader and adds another
                // destroy observer. Without preload the error is forwarded.
                if (config.isPreload()) {
                    config.clearResult();
                    loadFeed(act, config, listener);
                } else {
                    super.onError(code, msg);
                }
            }
        };
        if (bannerLoader == null) {
            adListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        bannerLoader.showFeed(adContainer, adListener, config.isEnabled());
        

        WindowAttrHelper.attachToGroup(adContainer);

        // Only ComponentActivity hosts get automatic destruction. The observer removes itself
        // before destroying the banner, so this runs once.
        if (act instanceof ComponentActivity) {
            ((ComponentActivity) act).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Shows a screen-wide slot through the SplashAd returned by createIntegral and passes the
     * caller's listener straight to it. A missing loader is reported as error 404 when a listener
     * is given.
     */
    public static void loadBannerAd(Activity activity, final String bannerCode, ViewGroup bannerContainer, final SplashAd.SplashListener listener) {
        AdSlot2 adSlot2 = new AdSlot2.Builder()
                .adCode(bannerCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AdUtils.getDeviceId())
                .build();

        final SplashAd splashAd = AdManager2.getAdConfig().createIntegral(adSlot2, activity);
        if (splashAd == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        splashAd.showSplash(bannerContainer, listener);

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // On host destruction the ad's onTimeout is the only teardown call made.
                        splashAd.onTimeout();
                    }
                }
            });
        }
    }

    public static void loadPopupWindowSimple(Activity act, RewardDialogInfo dialogInfo) {
        // With no key and no listener, the popup gets a new host that is released on close, and no
        // result is delivered to anyone.
        loadPopupWindow(act, null, dialogInfo, null);
    }

    /**
     * Requests an interstitial for cfg's title with the given interaction type and relays dismiss,
     * show and click to listener with null checks. cfg must be non-null, since its title is read
     * first. The enabled flag chooses createInterstitialForCode over createInterstitial.
     */
    public static void loadInteractionAdInternal(Activity act, int adType, AdConfig2 cfg, final InterstitialAdContract.InterstitialAdListener listener) {
        String interactionCode = cfg.getTitle();
        

        AdSlot2 adSlot2 = new AdSlot2.Builder()
                .adCode(interactionCode)
                .interactionType(adType)
                .build();
        InterstitialAdContract loader;
        if (cfg.isEnabled()) {
            loader = AdManager2.getAdConfig().createInterstitialForCode(adSlot2, act);
        } else {
            loader = AdManager2.getAdConfig().createInterstitial(adSlot2, act);
        }
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }

        loader.setListener(new InterstitialAdContract.InterstitialAdListener() {
            @Override
            public void onDismiss() {
                
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdShow() {
                
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                
                // With preload set, the cached result is cleared and the request is repeated with
                // the same arguments, and the listener does not see this error. Otherwise the
                // error is passed on.
                if (cfg.isPreload()) {
                    cfg.clearResult();
                    loadInteractionAdInternal(act, adType, cfg, listener);
                } else {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            }
        });
    }

    public static void preloadAd(Activity activity, String adCode, boolean isFullScreenVideo) {
        // Hands the code and the full-screen flag to AdManager2's ad loader. No callback is
        // involved.
        AdManager2.getAdLoader().openAdPageWithFlag(activity, adCode, isFullScreenVideo);
    }

    public static void loadPopupWindow(Activity act, String adCode, RewardDialogInfo dialogInfo, AdResultCallback listener) {
        // Passes the dialog info's mode and its toString() text. That text also feeds the callback
        // key through its hashCode, so dialogInfo must be non-null.
        loadPopupWindowWithKey(act, adCode, dialogInfo.getMode(), dialogInfo.toString(), listener);
    }

    public static void loadInteractionAd(Activity act, int adType, String interactionCode, boolean isDetail, InterstitialAdContract.InterstitialAdListener listener) {
        final String tag = "loadInteractionAd:" + interactionCode;
        
        // A true isDetail opens a detail activity instead, and the listener is not used on that
        // path.
        if (isDetail) {
            AdUtils.startDetailActivity(act, adType, interactionCode);
        } else {
            AdConfig2 cfg = new AdConfig2().setTitle(interactionCode);
            
            loadInteractionAdInternal(act, adType, cfg, listener);
        }
    }

    /**
     * Returns the live static map of cached dialog hosts, not a copy.
     */
    public static Map getDialogLoaders() {
        return dialogLoaders;
    }

    /**
     * Shows a popup through a DialogHost and routes its close or button result to the stored
     * callback at most once. With a non-empty prevKey, the host is cached per activity class and
     * key and released only when a registered activity of that class is destroyed. With an empty
     * key, a new host is created and released on close. act must be non-null, since its class name
     * is read before any check.
     */
    public static void loadPopupWindowWithKey(Activity act, String prevKey, int popMode, String dialogInfo, AdResultCallback listener) {
        DialogHost loader = null;
        // An existing loader is reused when one is stored for this activity and prevKey;
        // otherwise a new provider is created.
        String loaderKey = act.getClass().getName() + "#" + prevKey;
        if (!TextUtils.isEmpty(prevKey) && dialogLoaders.containsKey(loaderKey)) {
            loader = dialogLoaders.get(loaderKey);
        } else {
            loader = AdUtils.createProvider();
        }
        if (!TextUtils.isEmpty(prevKey)) {
            String activityName = act.getClass().getName();
            // Loaders are stored under the activity class name followed by '#' and prevKey, e.g.
            // "com.x.MainActivity#home". The destroy cleanup below finds them by that name and
            // separator prefix.
            final String dialogKey = activityName + "#" + prevKey;
            if (!dialogLoaders.containsKey(dialogKey)) {
                dialogLoaders.put(dialogKey, loader);
            }

            // The registry is keyed by class name, so only the first ComponentActivity of a class
            // to show a keyed popup registers the observer. When it fires, it clears every cached
            // host of that class. Hosts cached for activities that are not ComponentActivity get
            // no observer and stay cached.
            if (!activityRegistry.containsKey(activityName)) {
                if (act instanceof ComponentActivity) {
                    activityRegistry.put(activityName, "");
                    ((ComponentActivity) act).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                activityRegistry.remove(activityName);
                                // Iterator.remove lets entries be dropped while walking the map.
                                // The '#' in the prefix stops "com.x.MainActivity#" from matching
                                // "com.x.MainActivity2#home".
                                for (Iterator<Map.Entry<String, DialogHost>> iterator = dialogLoaders.entrySet().iterator(); iterator.hasNext(); ) {
                                    Map.Entry<String, DialogHost> entry = iterator.next();
                                    if (entry.getKey().startsWith(activityName + "#")) {
                                        entry.getValue().release();
                                        iterator.remove();
                                    }
                                }

                                final String tag = "loadPopWindow ON_DESTROY:" + dialogLoaders.size();
                                
                            }
                        }
                    });
                }
            }
        }

        // The key is prevKey joined with the info text's hash, and a null prevKey becomes "null".
        // For example, "home" with hash 12345 gives "home12345". A listener is stored only when
        // its key is free, so showing the same info again before a result keeps the first listener
        // and never calls the second.
        final String cacheKey = prevKey + dialogInfo.hashCode();
        if (listener != null && !popupCallbacks.containsKey(cacheKey)) {
            popupCallbacks.put(cacheKey, listener);
        }

        final DialogHost popupRef = loader;
        loader.showPopup(act, popMode, dialogInfo, new DialogHost.DialogListener() {

            @Override
            public void onDialogClose() {
                // Close delivers an empty string and then drops the callback, so a close after a
                // button click delivers nothing more.
                if (popupCallbacks.containsKey(cacheKey)) {
                    popupCallbacks.get(cacheKey).onResult("");
                    popupCallbacks.remove(cacheKey);
                }
                // Hosts shown without a key are never cached, so they are released here. Keyed
                // hosts stay in dialogLoaders for reuse.
                if (TextUtils.isEmpty(prevKey) && popupRef != null) {
                    popupRef.release();
                }
                final String tag = "============onDialogClose: key:" + cacheKey;
                
            }

            @Override
            public void onDialogButtonClick(String clickId, String result) {
                // The click id is logged before the result is delivered. A null or empty result is
                // passed on as an empty string.
                AdUtils.logEvent(clickId);
                if (popupCallbacks.containsKey(cacheKey)) {
                    popupCallbacks.get(cacheKey).onResult(TextUtils.isEmpty(result) ? "" : result);
                    popupCallbacks.remove(cacheKey);
                }
                final String tag = "============onDialogButtonClick:" + result + " key:" + cacheKey;
                
            }
        });
    }

    /**
     * Forwards to loadFeedInternal with clear-on-click always on. A width or height of 0 selects
     * the screen-derived default for that side.
     */
    public static void loadFeedAdWithSize(Activity activity, int layout, ViewGroup container, int width, int height, String code, QfqAdLoader.QfqFeedCallback callback) {
        boolean isAutoRemove = true;
        loadFeedInternal(activity, layout, container, isAutoRemove, width, height, code, callback);
    }

    /**
     * Returns the live static map of pending popup callbacks, not a copy.
     */
    public static Map getCallbacks() {
        return popupCallbacks;
    }

    /**
     * Shows a 1080 by 1920 slot through the BannerAd from createBanner and maps its events onto
     * the splash callback. Timeout, close and skip all become onClose, and errors become onError
     * without a code or message. Unlike the other slots built here, this one carries no user id.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, final String splashCode, final QfqAdLoader.QfqSplashGoCallback listener) {
        AdSlot2 adSlot2 = new AdSlot2.Builder()
                .adCode(splashCode)
                .adViewAcceptedSize(1080, 1920)
                .build();


        BannerAd loader = AdManager2.getAdConfig().createBanner(adSlot2, activity);

        if (loader == null) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }

        loader.showBanner(container, new BannerAd.BannerListener() {

            @Override
            public void onError(int code, String message) {
                // The callbacks call the listener without a null check, so a listener is required
                // whenever a loader exists.
                listener.onError();
            }

            @Override
            public void onAdClicked() {
                listener.onClick();
            }

            @Override
            public void onTimeout() {
                listener.onClose();
            }

            @Override
            public void onAdShow(String adCode, String message) {
                // The reported code is the splashCode this method was given, not the code the ad
                // callback passes.
                listener.onAdShow(splashCode, message);
            }

            @Override
            public void onAdClose() {
                listener.onClose();
            }

            @Override
            public void onSkip() {
                listener.onClose();
            }
        });

        // Only ComponentActivity hosts get the loader destroyed automatically, and the observer
        // unregisters itself before doing so.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        loader.destroy();
                    }
                }
            });
        }
    }

    public static void loadFeedAd(Activity activity, int layout, ViewGroup container, boolean isClearOnClicked, String code, final QfqAdLoader.QfqFeedCallback callback) {
        // Both limits are 0, so loadFeedInternal uses the screen width less 76 dp as the width and
        // half of that as the height.
        final int AD_TOP_MARGIN = 0;
        final int AD_BOTTOM_MARGIN = 0;
        loadFeedInternal(activity, layout, container, isClearOnClicked, AD_TOP_MARGIN, AD_BOTTOM_MARGIN, code, callback);
    }

    /**
     * Requests a 1080 by 1920 full-screen interstitial through createBannerAd. Its dismissal
     * becomes a true response with the ad id. Errors, a null activity or config, and a missing
     * loader all give a false response without an id. Show, click and skip events are relayed as
     * they are.
     */
    public static void loadInteractionAdFull(Activity act, AdConfig2 cfg, final IAdCallback.IInteractionAdCallback listener) {
        if (act == null || cfg == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }

            return;
        }
        
        String fullCode = cfg.getTitle();
        final String tag = "loadFullInteraction:" + fullCode;
        
        AdSlot2 adSlot2 = new AdSlot2.Builder()
                .adCode(fullCode).adViewAcceptedSize(1080, 1920).userId(AdUtils.getDeviceId())
                .build();

        InterstitialAd loader = AdManager2.getAdConfig().createBannerAd(adSlot2, act);
        if (loader == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        InterstitialAd.InterstitialListener interstitialListener = new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdDismiss(String id) {
                if (listener != null) {
                    listener.onResponse(true, id);
                }
            }

            @Override
            public void onAdShow(String id) {
                final String tag = "loadFullInteraction onAdShow:" + fullCode;
                
                if (listener != null) {
                    listener.onAdShow(id);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkip();
                }
            }

            @Override
            public void onError(int code, String msg) {
                String message = String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, msg);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        };
        

        // The config's enabled flag is passed to showInterstitial. Unlike the video loaders, an
        // error here never triggers a retry.
        loader.showInterstitial(interstitialListener, cfg.isEnabled());
    }

    public static void showInteractionAd(Activity act, int adType, String interactionCode, boolean isDetail) {
        // Starts an interstitial with a listener that ignores every event, so the caller gets no
        // result or error back.
        AdLoaderHelper.loadInteractionAd(act, adType, interactionCode, isDetail, new InterstitialAdContract.InterstitialAdListener() {
            @Override
            public void onDismiss() {
                
            }

            @Override
            public void onAdShow() {
                
            }

            @Override
            public void onAdClicked() {
                
            }

            @Override
            public void onError(int code, String msg) {
                final String tag = "onError: code=" + code + " msg:" + msg;
                
            }
        });
    }

    /**
     * Requests a 1080 by 1920 full-screen video, vertical when the config is portrait and
     * horizontal otherwise. Completion gives a true response with the id, skips go to onVideoSkip,
     * and errors give a false response unless preload triggers a retry. A null activity or config,
     * or a missing loader, gets a false response at once.
     */
    public static void loadFullScreenVideo(Activity act, AdConfig2 config, VideoAdCallback listener) {
        if (act == null || config == null) {
            Log.e(logTag, "activity is null");
            $MARK("tfhuekde");
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String adCode = config.getTitle();
        final String TAG = "loadFullScreenVideo:" + adCode;
        final String tag = logTag;
        AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        

        AdSlot2 adSlot2 = builder.userId(AdUtils.getDeviceId())
                .orientation(config.isPortrait() ? AdSlot2.VIDEO_ORIENTATION_VERTICAL : AdSlot2.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        AppContext loader;
        // The enabled flag chooses createUnifiedNative, and any other config uses createNative.
        if (config.isEnabled()) {
            loader = AdManager2.getAdConfig().createUnifiedNative(adSlot2, act);
        } else {
            $MARK("plr");
            loader = AdManager2.getAdConfig().createNative(adSlot2, act);
        }
        if (loader == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                TT(0.1855349423631104, 0.25674087F, -1953226416);
                listener.onResponse(false, null);
            }
            return;
        }

        AdListenerBase adListener = new AdListenerBase() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onAdShow(String id) {
                super.onAdShow(id);
                
                if (listener != null) {
                    if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow();
                    } else if (listener instanceof VideoShowCallback) {
                        ((VideoShowCallback) listener).onVideoShow(id);
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                // The preload retry reruns this whole method, which rebuilds the slot and the
                // loader from the same config after its result is cleared.
                if (config.isPreload()) {
                    config.clearResult();
                    loadFullScreenVideo(act, config, listener);
                } else if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onVideoComplete(String id) {
                super.onVideoComplete(id);
                if (listener != null) {
                    listener.onResponse(true, id);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }
        };
        // Setting the listener is the last step, and nothing else is called on the loader here.
        loader.setAdListener(adListener);
    }

    public static String getLogTag() {
        return logTag;
    }

    public static boolean TT(double value, float ratio, int seed) {
        return false;
    }

    public static void $MARK(String tag) {

    }
}
