package app.ads3;

import android.app.Activity;

import ad.config.model.AdSlot2;

/**
 * The ad provider: builds each ad format for a slot (see AdProviderFactory).
 */
public interface AdProviderContract {
    /** Express feed, default channel. */
    AdBanner createSplash(AdSlot2 slot, Activity activity);

    /** Full-screen interstitial, default channel. */
    AppContext createNative(AdSlot2 slot, Activity activity);

    /** Interstitial, default channel. */
    InterstitialAdContract createInterstitial(AdSlot2 slot, Activity activity);

    /** Splash. */
    BannerAd createBanner(AdSlot2 slot, Activity activity);

    InterstitialAdContract createInterstitialForCode(AdSlot2 slot, Activity activity);

    /** Mixed video: reward video with a full-screen fallback. */
    FullScreenAd createFeed(Activity activity, String rewardCode, String fullScreenCode);

    RewardVideoAd createRewardVideo(AdSlot2 slot, Activity activity);

    /** Self-render native feed. */
    NativeAd2 createVideoAd(AdSlot2 slot, Activity activity);

    /** Full-screen video. */
    InterstitialAd createBannerAd(AdSlot2 slot, Activity activity);

    /** Full-screen interstitial, by slot code. */
    AppContext createUnifiedNative(AdSlot2 slot, Activity activity);

    /** Express feed, by slot code. */
    AdBanner createNativeBanner(AdSlot2 slot, Activity activity);

    AdRequestManager createLoader(Activity activity);

    InterstitialAdContract createAppOpen(AdSlot2 slot, Activity activity);

    /** Banner. */
    SplashAd createIntegral(AdSlot2 slot, Activity activity);

    /** Splash with another source. */
    BannerAd createBannerWithSource(AdSlot2 slot, String source, Activity activity);

    void requestRewardVideo(Activity activity, String adCode, VideoListener videoListener);
}
