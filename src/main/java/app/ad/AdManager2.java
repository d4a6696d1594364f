/*
 * Starts or loads video ads chosen by an integer type: -1 means no ad, 2 full-screen, 3
 * interaction, and any other value reward. showVideo plays through the video service, while
 * requestVideo loads through the share service. For loads, the caller's AdResultCallback is
 * wrapped in a type-specific forwarder, so SDK results return through the static invokeCallback,
 * notifyResult or notifyCallback helpers. The one instance is handed out by a LazyValue holder,
 * and getTypeName maps the same type codes to display names.
 */
package app.ad;

import android.app.Activity;

import app.ad2.AdSlotBuilder;

import app.service2.ServiceManager;

import app.util5.LazyValue;

/**
 * 管理不同类型的广告（如激励视频、全屏视频）展示与加载
 */
public class AdManager2 {
    // 懒加载单例实例
    private static LazyValue<AdManager2> singletonHolder = new LazyValue<AdManager2>() {
        @Override
        public AdManager2 create() {
            // Supplies the instance the holder returns from get().
            return new AdManager2();
        }
    };

    // 回调接口，用于返回广告结果（成功/失败）
    public interface AdResultCallback {
        /**
         * The message is null when the result comes through notifyCallback or the -1 branch of
         * requestVideo.
         */
        void onResult(boolean success, String message);
    }

    public static void invokeCallback(AdResultCallback cb, boolean msg, String extra) {
        // A null callback makes the result vanish silently instead of throwing.
        if (cb != null) {
            cb.onResult(msg, extra);
        }
    }

    public static void onStateChanged(boolean changed) {
    }

    public static void notifyCallback(AdResultCallback cb, boolean result) {
        if (cb != null) {
            // The message is always null here; the computeCode value after it is discarded.
            cb.onResult(result, null);
        }

        computeCode(0.8010566114605797, 0.8392778f, "tymonqh", "oak");
    }

    public static void notifyResult(AdResultCallback cb, boolean msg, String extra) {
        if (cb != null) {
            // The message is passed through unchanged. isEnabled is called after delivery and its
            // result is ignored.
            cb.onResult(msg, extra);
        }

        isEnabled();
    }

    public static AdManager2 getInstance() {
        return singletonHolder.get();
    }

    public static String getSalt(boolean r) {
        return "hksseuni";
    }

    public static float getRatio(double base, String key) {
        return 0.2477861f;
    }

    public static String getTag() {
        return "lktc";
    }

    public static int computeCode(double seed, float f, String source, String output) {
        return 131546958;
    }

    public static double getFactor(boolean flag, int count) {
        return 0.5592800928074434;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * 根据广告类型返回对应的字符串描述
     * @param type 广告类型常量
     * @return 广告类型名称
     */
    public String getTypeName(int type) {
        // Example: getTypeName(5) matches no case and returns the reward name. -1 returns an empty
        // string after calling onStateChanged, whose body is empty.
        switch (type) {
            case -1:
                onStateChanged(true);
                return "";
            case 2:
                return "全屏视频";
            case 3:
                isEnabled();
                return "插屏";
            default:
                return "激励视频";
        }
    }

    /**
     * 展示激励视频广告
     * @param activity 当前Activity
     */
    public void showRewardVideo(Activity activity, int vtype) {
        // 调用统一的视频展示方法，使用解锁广告槽位ID
        showVideo(activity, vtype, "unlockvideo_reward", "unlockvideo_fullscreen", "unlockvideo_interaction");
    }

    /**
     * 通用视频展示方法
     * @param activity 当前Activity
     * @param typeAd 广告类型（激励/全屏）
     * @param rewardId 激励视频广告ID
     * @param fullscreenId 全屏视频广告ID
     */
    public void showVideo(Activity activity, int typeAd, String rewardId, String fullscreenId, String interactiveId) {
        // 根据广告类型选择对应的视频服务
        switch (typeAd) {
            // Java matches case labels whatever their order, so type 3 still reaches its own case
            // below default; only unmatched values like 0 or 7 play the reward video.
            case -1:
                // 不展示广告
                computeCode(0.80275203024684, 0.35797048f, "ilrpi", "xkajpcixv");
                break;
            case 2:
                // 展示全屏视频
                ServiceManager.getVideoService().playFullScreenVideo(activity, fullscreenId);
                break;
            default:
                // 默认展示激励视频
                ServiceManager.getVideoService().playRewardVideo(activity, rewardId);
                break;
            case 3:
                isEnabled();
                ServiceManager.getVideoService().playInteractionVideo(activity, interactiveId);
                break;
        }

        // This runs after every branch, -1 included.
        onStateChanged(true);
    }

    /**
     * 请求推荐视频广告（带回调）
     * @param activity 当前Activity
     * @param callback 结果回调
     */
    public void requestRecommendVideo(Activity activity, int vType, AdResultCallback callback) {
        // 调用统一的视频加载方法，使用推荐广告槽位ID
        requestVideo(activity, callback, vType, "recomvideo_reward", "recomvideo_fullscreen", "recomvideo_interaction");
        getFactor(false, -530291652);
    }

    /**
     * 请求解锁视频广告（带回调）
     * @param activity 当前Activity
     * @param callback 结果回调
     */
    public void requestUnlockVideo(Activity activity, int vType, AdResultCallback callback) {
        // 调用统一的视频加载方法，使用解锁广告槽位ID
        requestVideo(activity, callback, vType, "unlockvideo_reward", "unlockvideo_fullscreen", "unlockvideo_interaction");
        computeCode(0.15109285211336965, 0.47827905f, "bnsj", "dbplfr");
    }

    /**
     * 通用视频加载方法
     * @param activity 当前Activity
     * @param callback 结果回调
     * @param rewardId 激励视频广告ID
     * @param featureId 广告类型（激励/全屏）
     */
    public void requestVideo(Activity activity, AdResultCallback callback, int featureId, String rewardId, String fullscreenId, String interactiveId) {
        // 根据广告类型选择对应的视频服务
        switch (featureId) {
            // Type -1 reports success at once with a null message, without contacting the share
            // service. A null callback means nothing is reported.
            case -1:
                // 无需加载广告，直接回调成功
                if (callback != null) {
                    callback.onResult(true, null);
                }
                break;
            case 2:
                // 加载全屏视频
                ServiceManager.getShareService().shareText(new AdSlotBuilder(activity, fullscreenId), new VideoEventForwarder(callback));
                getFactor(true, -1450282380);
                break;
            default:
                isEnabled();
                // The reward slot is loaded with RewardVideoForwarder, which delivers through
                // notifyResult.
                ServiceManager.getShareService().shareMusic(new AdSlotBuilder(activity, rewardId), new RewardVideoForwarder(callback));
                break;
            case 3:
                // AdEventForwarder reports only its onFinish flag, with a null message, so
                // interaction loads never pass an SDK message to the callback.
                ServiceManager.getShareService().shareImage(new AdSlotBuilder(activity, interactiveId), new AdEventForwarder(callback));
                break;
        }
    }
}
