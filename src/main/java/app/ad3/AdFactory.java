/*
 * Builds ad view objects for an ad slot by picking a target AdItem and then choosing a concrete
 * adapter class from that target's channel. Public entry points get their target in one of three
 * ways: "ForCode" methods call AdManager2.findTargetOfType with the slot's ad code and a numeric
 * type, "Default" methods call AdManager2.obtainTarget with a type alone, and source variants
 * build a target from a caller-given source; each then hands off to a creator for one ad kind.
 * Creators return null when the Activity is null, when the SDK gate fails, when (for most kinds)
 * MediationConfig blocks or limits ads, when the target is invalid, or when no channel matches.
 * Callers must handle null from every method except createDialog and createTaskAdapter.
 */
package app.ad3;

import ad.config.model.AdItem;
import android.app.Activity;

import ad.config.model.AdSlot2;

import app.ads3.AdBanner;
import app.ads3.AdRequestManager;
import app.ads3.AppContext;
import app.ads3.BannerAd;
import app.ads3.FullScreenAd;
import app.ads3.InterstitialAd;
import app.ads3.InterstitialAdContract;
import app.ads3.MediationConfig;
import app.ads3.NativeAd2;
import app.ads3.RewardVideoAd;
import app.ads3.SplashAd;

import app.ads4.AdLoader2;
import app.ads4.BannerAdLoader;
import app.ads4.CsjSplashAdapter;
import app.ads4.FeedAdController;
import app.ads4.FullScreenAdVariant;
import app.ads4.FullScreenVideoAdapter;
import app.ads4.InterstitialAdLoader;
import app.ads4.InterstitialAdapter;
import app.ads4.MediationFeedAdController;
import app.ads4.NativeAdAdapter;
import app.ads4.RewardVideoAdAdapter;
import app.ads4.RewardVideoAdapter;
import app.ads4.RewardVideoController;
import app.ads4.SplashAdAdapter;
import app.ads4.SplashAdLoader;
import app.ads4.TopOnInterstitialAdapter;
import app.ads4.VivoRewardAdController;
import app.ads4.VivoSplashAdapter;

import app.device.AdSdkManager;

import codec.StringDecoder;

import app.util6.AdManager2;
import app.util6.CodeProvider;
import app.util6.StringUtils2;

/**
 * 广告视图工厂
 * 根据渠道创建具体广告视图
 */
public class AdFactory {

    /**
     * 创建基础广告视图（工厂方法）
     */
    public static NativeAd2 createRewardVideo(AdSlot2 slotInfo,
                                              Activity activity) {
        // A null Activity ends the call before any config or SDK state is read.
        if (activity == null) {
            return null;
        }

        if (!isSdkEnabled()) {
            return null;
        }

        // Besides blocked and limited, this path also refuses when isRestricted() is true, as
        // createExpressAd does; the other creators do not check it.
        if (MediationConfig.getInstance().isBlocked(true) || MediationConfig.getInstance().isLimited()
                || MediationConfig.getInstance().isRestricted()) {
            return null;
        }

        NativeAd2 view = null;

        // Type 0 is the same type that createExpressForCode and createExpressDefault use, but this
        // path wraps any valid target in a FeedAdController without looking at its channel.
        AdItem target = AdManager2.findTargetOfType(slotInfo.getAdCode(), 0);

        if (StringUtils2.isValid(target)) {
            view = new FeedAdController(slotInfo, target, activity);
        }

        return view;
    }

    /**
     * 创建激励视频（按广告位编码）
     */
    public static RewardVideoAd createBannerForCode(AdSlot2 slotInfo,
                                                    Activity activity) {
        // Looks up a type 4 target, the same type createBanner(AdSlot2, Activity) fetches through
        // obtainTarget(4), and passes a fixed decoded value as source; the four-argument
        // createBanner never reads source, so the value does not change the result.
        AdItem target = AdManager2.findTargetOfType(slotInfo.getAdCode(), 4);
        return createBanner(target, slotInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * 创建信息流广告视图（按广告位编码）
     */
    public static AdBanner createExpressForCode(AdSlot2 slotInfo,
                                                Activity activity) {
        // Uses the same type 0 lookup as createRewardVideo, but the result goes through
        // createExpressAd's channel dispatch instead of always becoming one class.
        AdItem target = AdManager2.findTargetOfType(slotInfo.getAdCode(), 0);
        return createExpressAd(slotInfo, target, activity);
    }

    /**
     * 创建激励视频
     */
    public static RewardVideoAd createBanner(final AdItem target,
                                             final AdSlot2 slotInfo,
                                             final String source,
                                             final Activity activity) {
        // This reward-video creator checks blocked and limited only, so a restricted config still
        // gets an ad here; the source parameter is accepted but not used.
        if (activity == null) {
            return null;
        }

        if (!isSdkEnabled()) {
            return null;
        }

        if (MediationConfig.getInstance().isBlocked(true) || MediationConfig.getInstance().isLimited()) {
            return null;
        }

        RewardVideoAd view = null;

        if (StringUtils2.isValid(target)) {
            // 先比对渠道名的哈希值，再比对渠道名本身
            String channel = target.getChannel();
            // getChannel() is dereferenced with no null check, so StringUtils2.isValid(target)
            // must only pass targets whose channel is non-null.
            int hash = channel.hashCode();
            // The hashCode comparison is only a fast pre-filter, because two different strings can
            // share a hash; the equals() against the decoded name decides. A channel that matches
            // none of the three branches leaves view null.
            if (hash == -1351223554 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                view = new RewardVideoAdAdapter(slotInfo, target, activity);
            } else if (hash == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                view = new RewardVideoAdapter(slotInfo, target, activity);
            } else if (hash == 3620012 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                view = new VivoRewardAdController(slotInfo, target, activity);
            }
        }

        return view;
    }

    /**
     * 创建插屏广告
     */
    public static InterstitialAdContract createInterstitialAd(AdItem target,
                                                              AdSlot2 slotInfo,
                                                              Activity activity) {
        // Gated exactly like createBanner: null Activity, SDK gate, then blocked or limited
        // config.
        if (activity == null) {
            return null;
        }

        if (!isSdkEnabled()) {
            return null;
        }

        if (MediationConfig.getInstance().isBlocked(true) || MediationConfig.getInstance().isLimited()) {
            return null;
        }

        InterstitialAdContract view = null;

        if (StringUtils2.isValid(target)) {
            // 先比对渠道名的哈希值，再比对渠道名本身
            String channel = target.getChannel();
            int hash = channel.hashCode();
            // Only two channel branches exist here; the hash 3620012 branch that createBanner and
            // createRewardAd have is absent, so such a target yields null.
            if (hash == -1351223554 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                view = new RewardVideoController(slotInfo, target, activity);
            } else if (hash == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                view = new TopOnInterstitialAdapter(slotInfo, target, activity);
            }
        }

        return view;
    }

    /**
     * 创建插屏广告（按广告位编码）
     */
    public static InterstitialAdContract createInterstitialForCode(AdSlot2 slotInfo,
                                                                   Activity activity) {
        // Type 3 is also what createBannerDefault fetches through obtainTarget(3), so both paths
        // feed the same interstitial creator.
        AdItem target = AdManager2.findTargetOfType(slotInfo.getAdCode(), 3);
        return createInterstitialAd(target, slotInfo, activity);
    }

    /**
     * 创建开屏类广告（使用自定义 ad code）
     */
    public static BannerAd createBannerWithSource(AdSlot2 slotInfo,
                                                  String source,
                                                  Activity activity) {
        // A type-wide target from obtainTarget(1) takes precedence, and the caller's source is
        // used only when no such target exists.
        AdItem target = AdManager2.obtainTarget(1);
        if (target == null) {
            target = AdManager2.buildTargetWithSource(slotInfo.getAdCode(), source, 1);
            if (target != null) {
                // On this fallback path only, setSource replaces the built target's source with a
                // fixed decoded value; a target from obtainTarget(1) is passed on unchanged.
                target.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Passes null as source, so the SplashAdLoader branch of createRewardAd receives null
        // here, unlike createRewardForCode, which passes a decoded value.
        return createRewardAd(target, slotInfo, null, activity);
    }

    /**
     * 创建对话框广告
     */
    public static FullScreenAd createDialog(Activity activity,
                                            String includeRequestData,
                                            String adMob) {
        // Has no SDK or config gating: it always constructs a new InterstitialAdLoader, even for a
        // null Activity.
        return new InterstitialAdLoader(activity, includeRequestData, adMob);
    }

    /**
     * 创建全屏视频广告
     */
    public static InterstitialAd createNative(AdItem adTarget,
                                              AdSlot2 slotInfo,
                                              String source,
                                              Activity activity) {
        if (activity == null) {
            return null;
        }

        if (!isSdkEnabled()) {
            return null;
        }

        // Unlike the other creators, this path does not consult MediationConfig. It accepts a
        // single channel compared directly with equals, and the source parameter is not read.
        FullScreenVideoAdapter view = null;

        if (StringUtils2.isValid(adTarget)
                && adTarget.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            view = new FullScreenVideoAdapter(slotInfo, adTarget, activity, true);
        }

        return view;
    }

    /**
     * 创建全屏视频广告（按广告位编码）
     */
    public static InterstitialAd createNativeForCode(AdSlot2 slotInfo,
                                                     Activity activity) {
        if (activity == null) {
            return null;
        }

        if (!isSdkEnabled()) {
            return null;
        }

        InterstitialAd view = null;

        // Type 7 is also the type that createNativeAd passes to buildTargetWithSource, so both
        // full-screen paths end in the same creator.
        AdItem adTarget = AdManager2.findTargetOfType(slotInfo.getAdCode(), 7);

        if (StringUtils2.isValid(adTarget)) {
            String sourceAdCode = null;
            // When CodeProvider.useDefaultCode() is true, source stays null; otherwise it becomes
            // AdManager2's default ad code for the target's channel, which is then handed to
            // createNative.
            if (!CodeProvider.useDefaultCode()) {
                sourceAdCode = AdManager2.getDefaultAdCode(adTarget.getChannel());
            }
            view = createNative(adTarget, slotInfo, sourceAdCode, activity);
        }

        return view;
    }

    /**
     * 创建全屏视频广告（使用自定义 ad code）
     */
    public static InterstitialAd createNativeAd(AdSlot2 slotInfo,
                                                String source,
                                                Activity activity) {
        if (activity == null) {
            return null;
        }

        if (!isSdkEnabled()) {
            return null;
        }

        InterstitialAd view = null;

        // A source that StringUtils2.isEmpty rejects returns null before buildTargetWithSource is
        // ever called.
        if (StringUtils2.isEmpty(source)) {
            return null;
        }

        AdItem adTarget = AdManager2.buildTargetWithSource(slotInfo.getAdCode(), source, 7);

        if (StringUtils2.isValid(adTarget)) {
            // Passes null as source, so the default ad code lookup used by createNativeForCode
            // never runs on this path.
            view = createNative(adTarget, slotInfo, null, activity);
        }

        return view;
    }

    /**
     * 创建信息流广告
     */
    private static AppContext createFeed(AdItem target,
                                         AdSlot2 slotInfo,
                                         Activity activity) {
        // Private creator for feed ads, reached only through createFeedDefault (obtainTarget(5))
        // and createFeedForCode (type 5 lookup).
        if (activity == null) {
            return null;
        }

        if (!isSdkEnabled()) {
            return null;
        }

        if (MediationConfig.getInstance().isBlocked(true) || MediationConfig.getInstance().isLimited()) {
            return null;
        }

        AppContext view = null;

        if (StringUtils2.isValid(target)) {
            // 先比对渠道名的哈希值，再比对渠道名本身
            String channel = target.getChannel();
            int hash = channel.hashCode();
            // As in the other creators, the hash narrows the match and equals() on the decoded
            // name confirms it; an unmatched channel returns null.
            if (hash == -1351223554 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                view = new FullScreenAdVariant(slotInfo, target, activity);
            } else if (hash == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                view = new InterstitialAdapter(slotInfo, target, activity);
            }
        }

        return view;
    }

    /**
     * 创建开屏类广告
     */
    private static BannerAd createRewardAd(AdItem target,
                                           AdSlot2 slotInfo,
                                           String source,
                                           Activity activity) {
        // Private splash-style creator, reached through createBannerWithSource and
        // createRewardForCode.
        if (activity == null) {
            return null;
        }

        if (!isSdkEnabled()) {
            return null;
        }

        // This is the only creator that also refuses when isCapped() is true.
        if (MediationConfig.getInstance().isBlocked(true) || MediationConfig.getInstance().isLimited()
                || MediationConfig.getInstance().isCapped()) {
            return null;
        }

        BannerAd view = null;

        if (StringUtils2.isValid(target)) {
            // 先比对渠道名的哈希值，再比对渠道名本身
            String channel = target.getChannel();
            int hash = channel.hashCode();
            if (hash == -1351223554 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                view = new CsjSplashAdapter(slotInfo, target, activity);
            } else if (hash == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // This is the only branch that forwards source to its adapter; the other three
                // adapters are built without it.
                view = new SplashAdLoader(slotInfo, target, source, activity);
            } else if (hash == 3620012 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                view = new VivoSplashAdapter(slotInfo, target, activity);
            } else if (hash == 3343 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Four channel branches make this the widest dispatch in the class; any other
                // channel returns null.
                view = new SplashAdAdapter(slotInfo, target, activity);
            }
        }

        return view;
    }

    /**
     * 创建开屏类广告（按广告位编码）
     */
    public static BannerAd createRewardForCode(AdSlot2 slotInfo,
                                               Activity activity) {
        AdItem target = AdManager2.findTargetOfType(slotInfo.getAdCode(), 1);
        // Looks up a type 1 target by the slot's code and supplies a fixed decoded source, which
        // matters only if the SplashAdLoader branch is chosen.
        return createRewardAd(target, slotInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * 创建开屏广告
     */
    public static SplashAd createSplashAd(AdSlot2 slotInfo,
                                          Activity activity) {
        if (activity == null) {
            return null;
        }

        if (!isSdkEnabled()) {
            return null;
        }

        if (MediationConfig.getInstance().isBlocked(true) || MediationConfig.getInstance().isLimited()) {
            return null;
        }

        SplashAd view = null;

        // Type 2 target; only one channel is accepted, and the object returned for it is a
        // BannerAdLoader.
        AdItem target = AdManager2.findTargetOfType(slotInfo.getAdCode(), 2);

        if (StringUtils2.isValid(target)
                && target.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            view = new BannerAdLoader(slotInfo, target, activity);
        }

        return view;
    }

    /**
     * 创建信息流广告（使用默认渠道）
     */
    public static AppContext createFeedDefault(AdSlot2 slotInfo,
                                               Activity activity) {
        // obtainTarget(5) does not use the slot's code, so every slot gets the same type-wide
        // target here.
        AdItem target = AdManager2.obtainTarget(5);
        return createFeed(target, slotInfo, activity);
    }

    /**
     * 创建插屏广告（使用默认渠道）
     */
    public static InterstitialAdContract createBannerDefault(AdSlot2 slotInfo,
                                                             Activity activity) {
        // The same type 3 as createInterstitialForCode, but taken type-wide through
        // obtainTarget(3) instead of by the slot's code.
        AdItem target = AdManager2.obtainTarget(3);
        return createInterstitialAd(target, slotInfo, activity);
    }

    /**
     * 创建激励视频（使用默认渠道）
     */
    public static RewardVideoAd createBanner(AdSlot2 slotInfo,
                                             Activity activity) {
        // Passes null as source; because the four-argument createBanner never reads source, the
        // result is the same as with any other value.
        AdItem target = AdManager2.obtainTarget(4);
        return createBanner(target, slotInfo, null, activity);
    }

    /**
     * 创建信息流广告（按广告位编码）
     */
    public static AppContext createFeedForCode(AdSlot2 slotInfo,
                                               Activity activity) {
        AdItem target = AdManager2.findTargetOfType(slotInfo.getAdCode(), 5);
        return createFeed(target, slotInfo, activity);
    }

    /**
     * 创建信息流广告视图（使用默认渠道）
     */
    public static AdBanner createExpressDefault(AdSlot2 slotInfo,
                                                Activity activity) {
        // The type-wide counterpart of createExpressForCode, using obtainTarget(0).
        AdItem target = AdManager2.obtainTarget(0);
        return createExpressAd(slotInfo, target, activity);
    }

    /**
     * 创建任务适配器
     */
    public static AdRequestManager createTaskAdapter(Activity activity) {
        // Always returns a fresh AdLoader2, with no Activity, SDK or config checks.
        return new AdLoader2(activity);
    }

    /**
     * 创建信息流广告视图
     */
    public static AdBanner createExpressAd(AdSlot2 slotInfo,
                                           AdItem adTarget,
                                           Activity activity) {
        if (activity == null) {
            return null;
        }

        if (!isSdkEnabled()) {
            return null;
        }

        // Shares the extra isRestricted() refusal with createRewardVideo.
        if (MediationConfig.getInstance().isBlocked(true) || MediationConfig.getInstance().isLimited()
                || MediationConfig.getInstance().isRestricted()) {
            return null;
        }

        AdBanner view = null;

        if (StringUtils2.isValid(adTarget)) {
            // 先比对渠道名的哈希值，再比对渠道名本身
            String channel = adTarget.getChannel();
            // Two branches only; the matched channel decides between the mediation controller and
            // the native adapter.
            int hash = channel.hashCode();
            if (hash == -1351223554 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                view = new MediationFeedAdController(slotInfo, adTarget, activity);
            } else if (hash == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                view = new NativeAdAdapter(slotInfo, adTarget, activity);
            }
        }

        return view;
    }

    /**
     * Shared gate, checked right after the null-Activity test in every creator except createDialog
     * and createTaskAdapter: ads are built only while AdSdkManager reports isAftValid().
     */
    private static boolean isSdkEnabled() {
        return AdSdkManager.getInstance().isAftValid();
    }
}
