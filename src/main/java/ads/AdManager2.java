package ads;

import android.app.Activity;

import app.ad2.AdSlotBuilder;
import app.adsdk.AdListeners;
import app.service2.ServiceManager;

/**
 * The ad calls of the newcomer and check-in dialogs, the splash popup and the settings pages. Each call
 * is handed on to the ad service (ServiceManager.getShareService / getVideoService) and to
 * app.ad.AdManager2, which already do the work.
 * Ad styles follow app.ad.AdManager2: -1 no ad, 2 full-screen video, 3 interstitial, any other a reward
 * video.
 */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    private boolean splashShowing;
    private boolean splashLoaded;

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return app.ad.AdManager2.isEnabled();
    }

    public boolean isBlocked() {
        return !isEnabled();
    }

    /** Ad-free (VIP) state: this facade grants none. */
    public boolean isPremium() {
        return false;
    }

    /** Ads are never skipped on a debug build: no reward without its ad. */
    public boolean isIgnoreAdOnDebug() {
        return false;
    }

    public boolean useDefaultPosition() {
        return false;
    }

    public boolean useDefaultAdStyle() {
        return false;
    }

    /**
     * Style -1 shows no ad and runs noAd at once; otherwise the ad of that style is loaded and shown,
     * and its listener gets the result.
     */
    public void showAd(Activity activity, int style, String slotId, String slotType, String extra,
                       Runnable noAd, AdListeners.AdListener2 listener, AdListeners.AdListener3 interaction) {
        if (style == -1) {
            if (noAd != null) {
                noAd.run();
            }
            return;
        }
        AdSlotBuilder builder = new AdSlotBuilder(activity, slotId);
        switch (style) {
            case 2:
                ServiceManager.getShareService().shareText(builder, listener);
                break;
            case 3:
                ServiceManager.getShareService().shareImage(builder, interaction);
                break;
            default:
                ServiceManager.getShareService().shareMusic(builder, listener);
                break;
        }
    }

    /** As showAd, with onStart run (e.g. a loading view) before the ad is asked for. */
    public void showAd(Activity activity, int style, String slotId, String slotType, String extra,
                       boolean cached, Runnable onStart, AdListeners.AdListener2 listener,
                       AdListeners.AdListener3 interaction) {
        if (onStart != null && style != -1) {
            onStart.run();
        }
        showAd(activity, style, slotId, slotType, extra, null, listener, interaction);
        if (style == -1 && listener != null) {
            // As app.ad.AdManager2.requestVideo: no ad to show is reported as done.
            listener.onResponse(true, null);
        }
    }

    public void showVideoAd(Activity activity, int style, String slotId, String slotType, String extra,
                            Runnable noAd, AdListeners.AdListener2 listener, AdListeners.AdListener3 interaction) {
        showAd(activity, style, slotId, slotType, extra, noAd, listener, interaction);
    }

    public void showRedPacketAd(Activity activity, int style, String slotId, String slotType, String extra,
                                boolean cached, Runnable onStart, AdListeners.AdListener2 listener,
                                AdListeners.AdListener3 interaction) {
        showAd(activity, style, slotId, slotType, extra, cached, onStart, listener, interaction);
    }

    public void preloadAd(Activity activity) {
        preloadAd(activity, 0, null, null, null);
    }

    public void preloadAd(Activity activity, int style, String slotId, String slotType, String extra) {
        if (style != -1) {
            ServiceManager.getVideoService().preloadAd(activity, slotId);
        }
    }

    public void preloadRewardAd(Activity activity, int style, String slotId, String slotType, String extra) {
        preloadAd(activity, style, slotId, slotType, extra);
    }

    /** The facade opens no loading view of its own; the caller's own views are closed by the caller. */
    public void dismissLoading(Activity activity) {
    }

    public void dismissAd(Activity activity) {
    }

    public void cancelAd(Activity activity) {
        ServiceManager.getShareService().cancelShare(new AdSlotBuilder(activity));
    }

    public boolean isShowing() {
        return splashShowing;
    }

    public boolean isLoaded() {
        return splashLoaded;
    }

    public void loadSplash(Activity activity, String slotId, String extra) {
        ServiceManager.getShareService().shareMiniProgram(new AdSlotBuilder(activity, slotId), new AdListeners.AdListener3() {
            @Override
            public void onResponse(boolean success, String msg) {
                splashLoaded = success;
            }

            @Override
            public void onError(int code, String msg) {
                splashLoaded = false;
            }
        });
    }

    public void showSplash(Activity activity) {
        showSplashAd(activity, null, null, null, null);
    }

    public void showSplashAd(Activity activity, String slotId, String slotType, String extra, String scene) {
        splashShowing = true;
        ServiceManager.getShareService().shareMiniProgram(new AdSlotBuilder(activity, slotId), new AdListeners.AdListener3() {
            @Override
            public void onError(int code, String msg) {
                splashShowing = false;
            }

            @Override
            public void onFinish(boolean success) {
                splashShowing = false;
                splashLoaded = false;
            }
        });
    }

    /** The version entry: asks for an update check. */
    public void computeWeight(Activity activity, boolean manual) {
        checkUpdate(activity, manual);
    }

    /** No update service is in the build: the check answers that there is nothing new. */
    public void checkUpdate(Activity activity, boolean manual) {
    }
}
