/*
 * Implements AdProviderContract by sending each creation request to a static AdFactory method
 * whose name often differs from the contract's; for example, createBanner calls
 * createRewardForCode and createRewardVideo calls createBannerForCode. createInterstitial and
 * createBannerWithSource set param 1 on the caller's slot before forwarding. requestRewardVideo
 * builds its own full-screen slot, using the SDK's cached OAID as the user id when one exists. It
 * obtains a reward video from AdManager2's configured provider and maps its callbacks onto the
 * three VideoListener events.
 */
package app.ads4;

import android.app.Activity;

import ad.config.model.AdSlot2;

import app.ad3.AdFactory;
import app.ads3.AdBanner;
import app.ads3.AdManager2;
import app.ads3.AdProviderContract;
import app.ads3.AdRequestManager;
import app.ads3.BannerAd;
import app.ads3.AppContext;
import app.ads3.FullScreenAd;
import app.ads3.InterstitialAd;
import app.ads3.InterstitialAdContract;
import app.ads3.NativeAd2;
import app.ads3.RewardVideoAd;
import app.ads3.SplashAd;
import app.ads3.VideoListener;
import app.device.AdSdkManager;
import app.util6.StringUtils2;

import codec.StringDecoder;

public class AdProviderFactory implements AdProviderContract {
    @Override
    public AdBanner createSplash(AdSlot2 platformSlot, Activity context) {
        return AdFactory.createExpressDefault(platformSlot, context);
    }

    @Override
    public AppContext createNative(AdSlot2 platformSlot, Activity context) {
        return AdFactory.createFeedDefault(platformSlot, context);
    }

    @Override
    public InterstitialAdContract createInterstitial(AdSlot2 platformSlot, Activity context) {
        // Changes the slot object the caller passed in, so a slot reused afterwards keeps param 1.
        platformSlot.setParam(1);
        return AdFactory.createBannerDefault(platformSlot, context);
    }

    @Override
    public BannerAd createBanner(AdSlot2 platformSlot, Activity context) {
        // The contract's banner request is served by the reward-for-code factory, so the returned
        // BannerAd comes from that path.
        return AdFactory.createRewardForCode(platformSlot, context);
    }

    @Override
    public InterstitialAdContract createInterstitialForCode(AdSlot2 platformSlot, Activity context) {
        return AdFactory.createInterstitialForCode(platformSlot, context);
    }

    @Override
    public FullScreenAd createFeed(Activity context, String interactionId, String viewId) {
        return AdFactory.createDialog(context, interactionId, viewId);
    }

    @Override
    public RewardVideoAd createRewardVideo(AdSlot2 platformSlot, Activity context) {
        return AdFactory.createBannerForCode(platformSlot, context);
    }

    @Override
    public NativeAd2 createVideoAd(AdSlot2 platformSlot, Activity context) {
        return AdFactory.createRewardVideo(platformSlot, context);
    }

    @Override
    public InterstitialAd createBannerAd(AdSlot2 platformSlot, Activity context) {
        return AdFactory.createNativeForCode(platformSlot, context);
    }

    @Override
    public AppContext createUnifiedNative(AdSlot2 platformSlot, Activity context) {
        return AdFactory.createFeedForCode(platformSlot, context);
    }

    @Override
    public AdBanner createNativeBanner(AdSlot2 platformSlot, Activity context) {
        return AdFactory.createExpressForCode(platformSlot, context);
    }

    /**
     * Returns the AdRequestManager that AdFactory builds for the activity; this class does not
     * create loaders itself.
     */
    @Override
    public AdRequestManager createLoader(Activity activity) {
        return AdFactory.createTaskAdapter(activity);
    }

    @Override
    public InterstitialAdContract createAppOpen(AdSlot2 adSlot, Activity getActivity) {
        // Same factory as createInterstitial, but it leaves the slot's param unchanged.
        return AdFactory.createBannerDefault(adSlot, getActivity);
    }

    @Override
    public SplashAd createIntegral(AdSlot2 platformSlot, Activity context) {
        return AdFactory.createSplashAd(platformSlot, context);
    }

    @Override
    public BannerAd createBannerWithSource(AdSlot2 platformSlot, String source, Activity context) {
        // Marks the slot the same way createInterstitial does before the source-aware factory sees
        // it; the source string is passed through, even if null.
        platformSlot.setParam(1);
        buildFlag(true, "");
        return AdFactory.createBannerWithSource(platformSlot, source, context);
    }

    @Override
    public void requestRewardVideo(Activity activity, String adCode, final VideoListener videoListener) {
        sampleWeight();
        // An empty or null code is stored in the slot as null rather than as an empty string.
        String codeId = StringUtils2.isEmpty(adCode)
                ? null : adCode;
        // Fallback user id, used only when the SDK has no cached OAID.
        String userIdentifier = StringDecoder.decode(new byte[]{}, new byte[] {});
        sampleWeight();
        String cachedOaid = AdSdkManager.getInstance().getOaid();
        // A non-empty OAID from the AdSdkManager singleton replaces the fallback; an empty or null
        // one leaves the fallback in place.
        if (!StringUtils2.isEmpty(cachedOaid)) {
            userIdentifier = cachedOaid;
        }
        buildFlag(false, "");
        // 构建广告请求参数
        AdSlot2 rewardAdSlot = new AdSlot2.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userIdentifier)
                .build();

        // 获取广告实例
        RewardVideoAd adInstance = AdManager2.getAdConfig().createRewardVideo(rewardAdSlot, activity);
        // 启动视频广告加载流程
        sampleWeight();
        // Loading starts as soon as the provider returns; videoListener must be non-null, because
        // the forwarding callbacks call it without a null check.
        adInstance.loadRewardVideo(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onSkippedVideo() {
                // A skipped video is reported as complete, so the listener cannot tell a skip from
                // a full view.
                videoListener.onVideoComplete();
            }

            // Reward verification, bar clicks, reward results, downloads and installs are not
            // forwarded to videoListener.
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onVideoComplete2(String code) {
                videoListener.onVideoComplete();
                getRatio();
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardResult(int code, String s) {
            }

            @Override
            public void onError(int i, String s) {
                // Only the fact of failure is passed on; the error code and message are dropped.
                videoListener.onVideoError();
                getScore();
            }

            @Override
            public void onAdShow(String code) {
                // The show event's code argument is dropped; the listener only learns that the
                // video appeared.
                videoListener.onVideoShow();
                isValid("", 0.030522227f, -1448026109);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            public static void reset() {
            }

            public static float getScore() {
                return 0.47476012f;
            }

            public static double getRatio() {
                return 0.13447416373883403d;
            }

            public static boolean isValid(String tag, float weight, int code) {
                return true;
            }
        });
    }
    public static float sampleWeight() {
        return 0.34658718f;
    }
    public static int buildFlag(boolean payAttention, String cacheManager) {
        return -1677873002;
    }
}
