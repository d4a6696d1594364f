/*
 * Adapts the caller-facing ad loader interface to the app's own ad stack, passing most requests to
 * AdLoaderHelper, mixed full-screen playback to AdManager2, and cache work to AdCacheUtil. The
 * config-based methods first reject an invalid AdConfig with onResponse(false, null), then copy
 * its fields into an AdConfig2 or pass them as arguments. Results come back through anonymous
 * listeners that null-check the caller's callback before forwarding, so a null callback is allowed
 * everywhere they are used. Cache calls map the same integer ad types to the matching AdCacheUtil
 * method.
 */
package ad.loader.impl;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ad.config.model.CacheAdInfo;

import app.ads.loader.AdLoaderHelper;

import ad.binding.AdConfig2;
import ad.binding.AdEventAdapter;
import ad.binding.VideoShowCallback;
import ad.binding.VideoShowListener;

import app.ads3.AdManager2;
import app.ads3.FullScreenAd;
import app.ads3.InterstitialAdContract;

import app.util4.AdCacheUtil;


import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 广告加载功能
 */
public class QfqAdLoaderImpl implements QfqAdLoader {

    /**
     * Built from the runtime class, so a subclass logs under its own simple name; loadMixVideo
     * uses it for its error log.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback) {
        AdLoaderHelper.loadSplashAd(activity, container, adCode, callback);
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback callback) {
        // The listener merges outcomes: an error and a dismiss both end in onFinish, so the caller
        // cannot tell a failed load from a normal close, and clicks are dropped.
        AdLoaderHelper.loadInteractionAd(activity, adType, adCode, true, new InterstitialAdContract.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // clicks are not forwarded
            }

            @Override
            public void onError(int code, String message) {
                // The error code and message are not passed on; the caller only learns that the ad
                // is over.
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        // An invalid config stops here with a no-ad response, and nothing is loaded.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = config.getActivity();
        // The ad code is carried in AdConfig2's title field and the container in its container
        // field; below, autoCache becomes setEnabled and autoBackup becomes setPreload.
        AdConfig2 config2 = new AdConfig2().setTitle(config.getAdCode()).setContainer(config.getContainer());
        // The caller's callback is handed over unwrapped, so any null handling is left to
        // AdLoaderHelper.
        AdLoaderHelper.loadInteractionAdFull(activity, config2.setEnabled(config.isAutoCache()).setPreload(config.isAutoBackup()), callback);
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // The flags are checked in a fixed order: a config with both the mix and full-screen flags
        // set loads the mix video, and one with neither falls through to the rewarded video.
        if (config.isLoadMixVideo()) {
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            loadRewardedVideo(config, callback);
        }
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = config.getActivity();
        // Orientation comes from isVertical; the cache flags are mapped the same way as in
        // loadInteractionFullAd.
        AdConfig2 config2 = new AdConfig2().setTitle(config.getAdCode()).setPortrait(config.isVertical());
        // The wrapper forwards show, skip and the final response one to one, keeping the ad code
        // id the helper reports.
        AdLoaderHelper.loadFullScreenVideo(activity, config2.setEnabled(config.isAutoCache()).setPreload(config.isAutoBackup()), new VideoShowCallback() {
            @Override
            public void onVideoShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean hasAd, String adCodeId) {
                if (callback != null) {
                    callback.onResponse(hasAd, adCodeId);
                }
            }

        });
    }

    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // createFeed gets both ad codes from the config; a null result means no mixed loader,
        // which is logged and reported as no ad.
        FullScreenAd fullScreenAd = AdManager2.getAdConfig().createFeed(config.getActivity(), config.getAdCode(), config.getAdCode2());
        if (fullScreenAd == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        FullScreenAd.FullScreenListener fullScreenListener = new FullScreenAd.FullScreenListener() {
            @Override
            public void onAdShow(String from) {
                if (callback != null) {
                    callback.onVideoShow(from);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // A close counts as success, and the reported code id is taken from adInfo rather than
            // from the config. The JSON string built here is not passed to the callback.
            @Override
            public void onAdClose(CacheAdInfo adInfo) {
                String adInfoJson = QfqStringUtil.toJson(adInfo);
                if (callback != null) {
                    callback.onResponse(true, adInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            // Any error becomes a no-ad response, with the code and message dropped.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };
        // autoCache is passed as showFullScreen's second argument.
        fullScreenAd.showFullScreen(fullScreenListener, config.isAutoCache());
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Forwards the same three events, in the same way, as the wrappers in loadFullscreenVideo
        // and loadRewardedVideo.
        VideoShowCallback showCallback = new VideoShowCallback() {
            @Override
            public void onVideoShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean hasAd, String adCodeId) {
                if (callback != null) {
                    callback.onResponse(hasAd, adCodeId);
                }
            }
        };

        // Only dialog type 1 picks the info dialog, built from preDesc, number and unit; every
        // other value, 0 included, falls to the text dialog built from text1 and text2.
        if (config.getDialogType() == 1) {
            AdLoaderHelper.loadVideoWithInfoDialog(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(), config.getNumber(), config.getUnit(), showCallback);
        } else {
            AdLoaderHelper.loadVideoWithTextDialog(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(), config.getText2(), showCallback);
        }
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback) {
        AdLoaderHelper.loadFeedByCode(activity, container, adCode, new AdEventAdapter() {
            @Override
            public void onAdShow() {
                // The base adapter's handler runs before the caller is told, both here and in
                // onError.
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    // Unlike loadInteraction, the error code and message reach the caller.
                    callback.onAdError(code, message);
                }
            }
        });
    }

    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Same invalid-config rule as the other config-based loaders.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = config.getActivity();
        // Built like the full-screen config: code as title, orientation from isVertical, then the
        // two cache flags.
        AdConfig2 config2 = new AdConfig2().setTitle(config.getAdCode()).setPortrait(config.isVertical());
        AdLoaderHelper.loadRewardedVideo(activity, config2.setEnabled(config.isAutoCache()).setPreload(config.isAutoBackup()), new VideoShowCallback() {
            @Override
            public void onVideoShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean hasAd, String adCodeId) {
                if (callback != null) {
                    callback.onResponse(hasAd, adCodeId);
                }
            }
        });
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        // Ad types map as 0 feed, 1 splash, 3 interaction, 4 video, 5 full screen, 6 native feed;
        // any other value, such as 2, matches no case and does nothing.
        try {
            switch (adType) {
                case 0:
                    AdCacheUtil.loadFeedAdWithSlot(activity, adCode);
                    break;
                case 1:
                    AdCacheUtil.loadSplashAdWithSlot(activity, adCode);
                    break;
                case 4:
                    AdCacheUtil.loadVideoAdWithSlot(activity, adCode);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreenAdWithSlot(activity, adCode);
                    break;
                case 3:
                    AdCacheUtil.loadInteractionAdWithSlot(activity, adCode);
                    break;
                case 6:
                    AdCacheUtil.loadNativeFeedAdWithSlot(activity, adCode);
                    break;
            }
        } catch (Throwable th) {
            String message = "cacheAd error:" + th;
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String adCode, String adCode2) {
        // Caches the same pair of codes that loadMixVideo hands to createFeed: adCode2 as a
        // full-screen ad and adCode as a video ad.
        AdCacheUtil.loadFullscreenAdWithSlot(activity, adCode2);
        AdCacheUtil.loadVideoAdWithSlot(activity, adCode);
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        // Uses the same type mapping as cacheAd; for example type 4 checks the video cache.
        // Unmapped types, and any Throwable, fall through to false.
        try {
            switch (adType) {
                case 0:
                    return AdCacheUtil.hasFeedAdCached(activity, adCode);
                case 1:
                    return AdCacheUtil.hasSplashAdCached(activity, adCode);
                case 4:
                    return AdCacheUtil.hasVideoAdCached(activity, adCode);
                case 5:
                    return AdCacheUtil.hasFullscreenAdCached(activity, adCode);
                case 3:
                    return AdCacheUtil.hasInteractionAdCached(activity, adCode);
                case 6:
                    return AdCacheUtil.hasNativeFeedAdCached(activity, adCode);
            }
        } catch (Throwable th) {
            String message = "check ad cached error:" + th;
        }
        return false;
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, String adCode, QfqFeedCallback callback) {
        // Passes 0 for both width and height to the sized overload below.
        loadNativeFeed(activity, adType, container, 0, 0, adCode, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, int w, int h, String adCode, QfqFeedCallback callback) {
        AdLoaderHelper.loadFeedAdWithSize(activity, adType, container, w, h, adCode, callback);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        // Passing null works because the listener in loadFeed checks the callback before each
        // call.
        loadFeed(activity, container, adCode, null);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String mobadAdCode, QfqCpuAdCallback callback) {
        AdLoaderHelper.loadCpuAdDefault(activity, container, mobadAdCode, callback);
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback qfqVideoCallback) {
        // The caller's callback is wrapped in a VideoCallbackAdapter, as in both dialog overloads
        // further down.
        AdLoaderHelper.loadVideoByType(activity, adType, adCode, new VideoCallbackAdapter(qfqVideoCallback));
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 qfqVideoCallback2) {
        // Show maps to onAdShow and the response maps to onFinish(hasAd); the ad code id is not
        // passed on.
        AdLoaderHelper.loadVideoByType(activity, adType, adCode, new VideoShowListener() {

            @Override
            public void onVideoShow() {
                if (qfqVideoCallback2 != null) {
                    qfqVideoCallback2.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
                ad.binding.AdUtils.install(this);
            }

            @Override
            public void onResponse(boolean hasAd, String adCodeId) {
                if (qfqVideoCallback2 != null) {
                    qfqVideoCallback2.onFinish(hasAd);
                }
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String title, int number, String unit, QfqVideoCallback qfqVideoCallback) {
        // Same helper as the dialog type 1 branch of the config-based loadVideoWithDialog, with
        // the arguments given directly.
        AdLoaderHelper.loadVideoWithInfoDialog(activity, adType, adCode, title, number, unit, new VideoCallbackAdapter(qfqVideoCallback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2, QfqVideoCallback qfqVideoCallback) {
        // Same helper as the text-dialog branch of the config-based loadVideoWithDialog.
        AdLoaderHelper.loadVideoWithTextDialog(activity, adType, adCode, text1, text2, new VideoCallbackAdapter(qfqVideoCallback));
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int expectedSize, String adCode, QfqFeedCallback callback) {
        // Uses the same listener shape as the four-argument loadFeed, so show and error events
        // reach the caller the same way.
        AdLoaderHelper.loadFeedByCode(activity, container, adCode, new AdEventAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }
        });
    }


    /**
     * All three notify helpers have the same body: each forwards only the success flag to onFinish
     * after a null check.
     */
    public static void notifyVideoFinish(QfqVideoCallback callback, boolean success, String adCodeId) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    public static void notifyVideoFinishAfterFiller(QfqVideoCallback callback, boolean success, String adCodeId) {
        if (callback != null) {
            callback.onFinish(success);
        }

    }

    public static void notifyVideoFinishBeforeFiller(QfqVideoCallback callback, boolean success, String adCodeId) {
        if (callback != null) {
            callback.onFinish(success);
        }

    }

}
