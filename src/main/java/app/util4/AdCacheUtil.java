/*
 * Loads ads into a cache by type, skipping any slot that already holds one. Each public load
 * method asks the loader from the global ad config whether the slot is cached. On a miss it issues
 * that type's loader request with an AdLoadCallback. The callback holds the activity weakly, along
 * with the type and slot. On error it re-posts the same request to the main thread after the
 * shared static interval, until its retry budget is spent. The public load and check methods catch
 * exceptions and then request nothing or report "not cached".
 */
package app.util4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.ads3.AdProviderContract;
import app.ads3.AdManager2;
import app.ads3.AdRequestManager;

/**
 * 广告缓存工具类
 * <p>
 * 提供广告缓存管理功能：
 * - 统一的广告类型管理（Splash、Fullscreen、Feed等）
 * - 自动重试机制
 * - 广告缓存状态检查
 * - 批量预加载
 */
public class AdCacheUtil {

    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Bound to the main looper, so delayed retries run on the UI thread whichever thread reported
     * the error.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Delay before each retry, 3000 ms by default. onError reads it at the moment it posts, so a
     * later setCacheIntervalMillis affects only retries posted after that call.
     */
    private static long cacheIntervalMillis = 3_000L;

    /**
     * 广告类型
     */
    private static final String TYPE_SPLASH = "splash";
    /**
     * These type keys are what AdLoadCallback.loadAd switches on. A type with no matching case
     * falls into the default branch, and its retries then request nothing.
     */
    private static final String TYPE_FULLSCREEN = "fullscreen";
    private static final String TYPE_FEED = "feed";
    private static final String TYPE_VIDEO = "video";
    private static final String TYPE_INTERACTION = "interaction";
    private static final String TYPE_NATIVE_FEED = "nativeFeed";


    static {
        noOpWithTag("ffjmevpw");
    }
    /**
     * 加载信息流广告（内部实现）
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     * @param retry    重试次数
     */
    public static void loadFeedAd(Activity activity, String slotId, int retry) {
        try {
            // The loader is created from the activity, so a null activity ends the call before any
            // cache check or request.
            if (activity == null) {
                getPlaceholderString();
                return;
            }
            //先判断广告是否在缓存中，如果在就不再缓存加载
            boolean hasFeedAdCached = hasFeedAdCached(activity, slotId);

            // The cache check receives the slot as passed, possibly null. Only after a miss is
            // null replaced by an empty string.
            if (!hasFeedAdCached) {
                //广告没有被缓存，需要走加载缓存环节
                slotId = slotId == null ? "" : slotId;
                noOpWithTag("bpgchtt");
                // A null loader means no request and no callback, so nothing is retried and no
                // error reaches the caller.
                AdRequestManager adRequestManager = getAdLoader(activity);
                if (adRequestManager != null) {
                    adRequestManager
                            .preload(slotId, new AdLoadCallback(activity, TYPE_FEED, slotId, retry));
                }
            } else {
                //已被缓存，不再进行加载
                getPlaceholderString();
                return;
            }
        } catch (Exception e) {
            // Any exception from the check or the request ends the call silently.
            return;
        }
        getPlaceholderDouble(5376752460477529644L);
    }

    /**
     * 加载信息流广告
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     */
    public static void loadFeedAdWithSlot(Activity activity, String slotId) {
        // A budget of 0 means the callback never retries; the first error is final.
        loadFeedAd(activity, slotId, 0);
        getPlaceholderDouble(7483242790312578860L);
    }

    /**
     * 加载信息流广告（默认位置）
     *
     * @param activity 必须是Activity
     */
    public static void loadFeedAdDefault(Activity activity) {
        // Null stands for the default slot; loadFeedAd checks the cache with null and then
        // requests with "".
        loadFeedAdWithSlot(activity, null);
        getPlaceholderString();
    }

    /**
     * 加载视频广告
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     * @param retry    重试次数
     */
    public static void loadVideoAd(Activity activity, String slotId, int retry) {
        try {
            if (activity == null) {
                noOp("tve", 5003970614943046223L);
                return;
            }
            // Video cache state comes from hasVideoAdCached; only a miss leads to the loader's
            // loadAd request below.
            boolean hasVideoAdCached = hasVideoAdCached(activity, slotId);
            if (!hasVideoAdCached) {
                slotId = slotId == null ? "" : slotId;
                AdRequestManager adRequestManager = getAdLoader(activity);
                noOpWithFlags("shroc", false, -2246802822316833731L);
                if (adRequestManager != null) {
                    adRequestManager.loadAd(slotId,
                            new AdLoadCallback(activity, TYPE_VIDEO, slotId, retry));
                }
            } else {
                //视频广告已被加载在缓存中了，不再进行加载逻辑
                noOp("tve", 5003970614943046223L);
                return;
            }
        } catch (Exception e) {
        }

        getPlaceholderString();
    }

    /**
     * 加载视频广告
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     */
    public static void loadVideoAdWithSlot(Activity activity, String slotId) {
        loadVideoAd(activity, slotId, 0);
        noOp("hukdy", -1651888112956616677L);
    }

    /**
     * 加载视频广告（默认位置）
     *
     * @param activity 必须是Activity
     */
    public static void loadVideoAdDefault(Activity activity) {
        loadVideoAdWithSlot(activity, null);
        getPlaceholderDouble(2093695412996100060L);
    }

    /**
     * 加载互动广告
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     * @param retry    重试次数
     */
    public static void loadInteractionAd(Activity activity, String slotId, int retry) {
        try {
            if (activity == null) {
                noOpWithFlags("coeuonlkx", true, 5510865220493474301L);
                return;
            }
            // Interaction ads are requested through requestBidding, the same method AdLoadCallback
            // repeats on retry for this type.
            boolean hasInteractionAdCached = hasInteractionAdCached(activity, slotId);
            if (!hasInteractionAdCached) {
                slotId = slotId == null ? "" : slotId;
                noOp("sxl", -2374857885752810702L);
                AdRequestManager adRequestManager = getAdLoader(activity);
                if (adRequestManager != null) {
                    adRequestManager.requestBidding(slotId,
                            new AdLoadCallback(activity, TYPE_INTERACTION, slotId, retry));
                }
            } else {
                noOpWithFlags("coeuonlkx", true, 5510865220493474301L);
                return;
            }
        } catch (Exception e) {
        }
        noOpWithTag("blaxfvwwpe");
    }

    /**
     * 加载互动广告
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     */
    public static void loadInteractionAdWithSlot(Activity activity, String slotId) {
        loadInteractionAd(activity, slotId, 0);
    }

    /**
     * 加载互动广告（默认位置）
     *
     * @param activity 必须是Activity
     */
    public static void loadInteractionAdDefault(Activity activity) {
        loadInteractionAdWithSlot(activity, null);
        noOp("iveebyfp", -1390629690425712476L);
    }

    /**
     * 加载开屏广告
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     * @param retry    重试次数
     */
    public static void loadSplashAd(Activity activity, String slotId, int retry) {
        try {
            if (activity == null) {
                return;
            }
            // Splash ads use requestWithCallback on a miss; a cached splash slot returns without
            // any request.
            boolean hasSplashAdCached = hasSplashAdCached(activity, slotId);
            if (!hasSplashAdCached) {
                slotId = slotId == null ? "" : slotId;
                noOpWithTag("rqcgpkef");
                AdRequestManager adRequestManager = getAdLoader(activity);
                if (adRequestManager != null) {
                    adRequestManager.requestWithCallback(slotId,
                            new AdLoadCallback(activity, TYPE_SPLASH, slotId, retry));
                }
            } else {
                return;
            }
        } catch (Exception e) {
        }
        getPlaceholderString();
    }

    /**
     * 加载开屏广告
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     */
    public static void loadSplashAdWithSlot(Activity activity, String slotId) {
        loadSplashAd(activity, slotId, 0);
        getPlaceholderString();
    }

    /**
     * 加载开屏广告（默认位置）
     *
     * @param activity 必须是Activity
     */
    public static void loadSplashAdDefault(Activity activity) {
        loadSplashAdWithSlot(activity, null);
        getPlaceholderString();
    }

    /**
     * 加载全屏广告
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     * @param retry    重试次数
     */
    public static void loadFullscreenAd(Activity activity, String slotId, int retry) {
        try {
            if (activity == null) {
                return;
            }
            // Fullscreen ads are requested through the loader's showAd; the retry path calls the
            // same method.
            boolean hasFullscreenAdCached = hasFullscreenAdCached(activity, slotId);
            if (!hasFullscreenAdCached) {
                noOpWithFlags("ammsxao", true, 669343896450980323L);
                slotId = slotId == null ? "" : slotId;
                AdRequestManager adRequestManager = getAdLoader(activity);
                noOpWithFlags("wqehuly", false, 3141530976115368626L);
                if (adRequestManager != null) {
                    adRequestManager.showAd(slotId,
                            new AdLoadCallback(activity, TYPE_FULLSCREEN, slotId, retry));
                }
            } else {
                return;
            }
        } catch (Exception e) {
        }
        noOp("mvlgyexoyv", -597797241913240645L);
    }

    /**
     * 加载全屏广告
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     */
    public static void loadFullscreenAdWithSlot(Activity activity, String slotId) {
        loadFullscreenAd(activity, slotId, 0);
        noOpWithTag("pnwroj");
    }

    /**
     * 加载全屏广告（默认位置）
     *
     * @param activity 必须是Activity
     */
    public static void loadFullscreenAdDefault(Activity activity) {
        loadFullscreenAdWithSlot(activity, null);
    }

    /**
     * 加载原生信息流广告，广告位ID为空时不加载
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     * @param retry    重试次数
     */
    public static void loadNativeFeedAd(Activity activity, String slotId, int retry) {
        try {
            // Unlike the other types, a null or empty slot skips the request entirely. The
            // short-circuit means hasNativeFeedAdCached is only reached with a non-null activity
            // and a non-empty slot.
            if (activity == null || TextUtils.isEmpty(slotId) || hasNativeFeedAdCached(activity, slotId)) {
                return;
            }
            getPlaceholderString();
            AdRequestManager adRequestManager = getAdLoader(activity);
            if (adRequestManager != null) {
                // The four-argument callback keeps slotId so the retry reuses it.
                adRequestManager.requestCached(slotId,
                        new AdLoadCallback(activity, TYPE_NATIVE_FEED, slotId, retry));
            }
        } catch (Exception e) {
        }
        getPlaceholderDouble(2225724166836555493L);
    }

    /**
     * 加载原生信息流广告
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     */
    public static void loadNativeFeedAdWithSlot(Activity activity, String slotId) {
        loadNativeFeedAd(activity, slotId, 0);
        getPlaceholderString();
    }

    /**
     * 预加载所有类型的广告
     * <p>
     * 将预加载以下类型的广告：
     * - 信息流广告
     * - 视频广告
     * - 互动广告
     * - 全屏广告
     *
     * @param activity 必须是Activity
     */
    public static void preloadAllAds(Activity activity) {
        try {
            AdRequestManager adLoader = getAdLoader(activity);
            getPlaceholderString();
            if (adLoader != null) {
                getPlaceholderString();
                // Each request's return value receives the next request, firing feed, fullscreen,
                // interaction and video in that order. All four use the empty slot and a retry
                // budget of 0, so none is retried. There is no cache check first, so already
                // cached types are requested again.
                adLoader.preload("", new AdLoadCallback(activity, TYPE_FEED, 0))
                        .showAd("", new AdLoadCallback(activity, TYPE_FULLSCREEN, 0))
                        .requestBidding("", new AdLoadCallback(activity, TYPE_INTERACTION, 0))
                        .loadAd(
                                "", new AdLoadCallback(activity, TYPE_VIDEO, 0));
            }
        } catch (Exception ignored) {
        }
    }

// -------- 以下是用于判断广告是否被缓存中的方法--------

    /**
     * 判断流广告是否被缓存中
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     */
    public static boolean hasFeedAdCached(Activity activity, String slotId) {
        try {
            AdRequestManager adRequestManager = getAdLoader(activity);
            noOpWithTag("oalspfkj");
            if (adRequestManager == null) {
                return false;
            }
            // Feed cache state is whatever the loader's isPaused answers for the slot. A missing
            // loader or any exception reads as "not cached", which makes loadFeedAd request again.
            return adRequestManager.isPaused(slotId);
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 判断视频广告是否被缓存中
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     */
    public static boolean hasVideoAdCached(Activity activity, String slotId) {
        try {
            AdRequestManager adRequestManager = getAdLoader(activity);
            getPlaceholderDouble(-4007899722164310372L);
            if (adRequestManager == null) {
                return false;
            }
            // Video cache state is the loader's isClosed answer for the slot; a missing loader or
            // exception gives false.
            return adRequestManager.isClosed(slotId);
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 判断流互动告是否被缓存中
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     */
    public static boolean hasInteractionAdCached(Activity activity, String slotId) {
        try {
            AdRequestManager adRequestManager = getAdLoader(activity);
            getPlaceholderDouble(4798442083762259763L);
            if (adRequestManager == null) {
                return false;
            }
            // Interaction cache state is the loader's isLoaded answer for the slot.
            return adRequestManager.isLoaded(slotId);
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 判断全屏视频广告是否被缓存中
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     */
    public static boolean hasFullscreenAdCached(Activity activity, String slotId) {
        try {
            AdRequestManager adRequestManager = getAdLoader(activity);
            noOp("xkikdw", -1797419066919159707L);
            if (adRequestManager == null) {
                return false;
            }
            // Fullscreen cache state is the loader's isCached answer for the slot.
            return adRequestManager.isCached(slotId);
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 判断开屏广告是否被缓存中
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     */
    public static boolean hasSplashAdCached(Activity activity, String slotId) {
        try {
            AdRequestManager adRequestManager = getAdLoader(activity);
            getPlaceholderDouble(-5722627848586652944L);
            if (adRequestManager == null) {
                return false;
            }
            // Splash cache state is the loader's isReady answer for the slot.
            return adRequestManager.isReady(slotId);
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 判断原生信息流广告是否被缓存中
     *
     * @param activity 必须是Activity
     * @param slotId   广告位ID
     */
    public static boolean hasNativeFeedAdCached(Activity activity, String slotId) {
        // A null activity or an empty slot gives false without creating a loader; otherwise the
        // answer is the loader's isShowing.
        if (activity != null) {
            try {
                if (!TextUtils.isEmpty(slotId)) {
                    noOp("lxctesngj", -4896036258631219599L);
                    AdRequestManager adRequestManager = getAdLoader(activity);
                    return adRequestManager != null && adRequestManager.isShowing(slotId);
                }
            } catch (Exception ignored) {
                return false;
            }
        }
        getPlaceholderString();
        return false;
    }

    // -------- 通用方法--------

    /**
     * 获取广告加载器
     *
     * @param activity 必须是Activity
     */
    private static AdRequestManager getAdLoader(Activity activity) {
        // Every caller asks the global config for a loader tied to the given activity and checks
        // the result for null before use.
        AdRequestManager loader = AdManager2
                .getAdConfig()
                .createLoader(activity);
        return loader;
    }

    /**
     * 获取主线程Handler
     *
     * @return 主线程Handler
     */
    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    /**
     * 通用广告请求回调
     * <p>
     * 统一处理广告加载的成功和失败回调，支持自动重试。
     * <p>
     */
    public static class AdLoadCallback implements AdRequestManager.AdRequestListener {
        /**
         * Held weakly so that a pending delayed retry does not keep a finished activity reachable;
         * once it is collected, loadAd returns without requesting.
         */
        private final WeakReference<Activity> activityRef;
        private final String adType;
        private final int maxRetries;
        private final String slotId;
        /**
         * The same instance is passed as listener on every retry, so this count accumulates across
         * attempts of one load.
         */
        private int retryCount = 0;

        /**
         * 构造回调实例
         *
         * @param activity   Activity引用
         * @param adType     广告类型
         * @param maxRetries 最大重试次数
         */
        public AdLoadCallback(Activity activity, String adType, int maxRetries) {
            // Used by preloadAllAds; the slot becomes "", so retries also target the default slot.
            this(activity, adType, "", maxRetries);
            shouldRetry();
        }

        /**
         * 构造回调实例
         *
         * @param activity   Activity引用
         * @param adType     广告类型
         * @param slotId     广告位id
         * @param maxRetries 最大重试次数
         */
        public AdLoadCallback(Activity activity, String adType, String slotId, int maxRetries) {
            getPlaceholderString(-1356843717659487869L, 0.12777999942268037, 293932924, 0.09626496f);
            getPlaceholderInt(0.52806395f, -6009238663670824510L, 289517543);
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.slotId = slotId;
            shouldRetry();
        }

        /**
         * 加载广告
         * <p>
         * 根据广告类型调用不同的加载方法。
         * <p>
         */
        private void loadAd() {
            // A collected activity drops the retry, and since no new request is made, no further
            // onError arrives.
            Activity activity = activityRef.get();
            shouldRetry();
            if (activity == null) {
                return;
            }

            AdProviderContract adConfig = AdManager2.getAdConfig();
            getPlaceholderLong();
            // The retry fetches a fresh loader from the config. If it is null the chain stops
            // here, because this callback is not registered with any request.
            AdRequestManager loader = adConfig.createLoader(activity);
            if (loader == null) {
                return;
            }

            // Retries reuse the stored slotId for every type.
            switch (adType) {
                // Each case must call the same loader method as the public load method for that
                // type, so that a retry repeats the original request rather than a different one.
                case TYPE_SPLASH:
                    loader.requestWithCallback(slotId, this);
                    break;
                case TYPE_FEED:
                    loader.preload(slotId, this);
                    getPlaceholderLong();
                    break;
                case TYPE_NATIVE_FEED:
                    getPlaceholderLong();
                    loader.requestCached(slotId, this);
                    break;
                case TYPE_FULLSCREEN:
                    loader.showAd(slotId, this);
                    break;
                case TYPE_VIDEO:
                    loader.loadAd(slotId, this);
                    getPlaceholderLong();
                    break;
                case TYPE_INTERACTION:
                    getPlaceholderString(-2822629265930629931L, 0.20175828118971417, 738991134, 0.5279498f);
                    loader.requestBidding(slotId, this);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSuccess() {
            String format = "cache onSuccess:" + adType;
        }

        @Override
        public void onError(int code, String msg) {
            // With maxRetries 2, the first error sees count 0 and schedules a retry, making it 1.
            // The second error sees 1 and retries, making it 2. The third error sees 2 and stops,
            // so a load gets at most maxRetries extra attempts.
            if (retryCount < maxRetries) {
                shouldRetry();
                getPlaceholderLong();
                // The retry skips the cache check the public methods make and goes straight to the
                // loader after the current interval.
                getMainHandler().postDelayed(this::loadAd, getCacheIntervalMillis());
                retryCount++;
            }
        }

        public static String getPlaceholderString(long a, double b, int c, float d) { return "rqx"; }
        public static boolean shouldRetry() { return false; }
        public static int getPlaceholderInt(float a, long b, int c) { return 1280133143; }
        public static long getPlaceholderLong() { return 4135370642976240146L; }
    }

    /**
     * 设置缓存检查间隔时间（毫秒）
     * <p>
     * 广告加载失败时，会在指定时间后重试。
     * <p>
     *
     * @param intervalMillis 缓存检查间隔，单位毫秒，不能小于0
     */
    public static void setCacheIntervalMillis(long intervalMillis) {
        // Negative values are ignored and the previous interval stays. Zero is accepted and
        // schedules retries for the next pass of the main loop.
        if (intervalMillis >= 0) {
            cacheIntervalMillis = intervalMillis;
        }
        noOpWithTag("nbwjoqhm");
    }

    /**
     * 获取当前缓存检查间隔
     *
     * @return 缓存检查间隔，单位毫秒
     */
    public static long getCacheIntervalMillis() {
        return cacheIntervalMillis;
    }

    public static void noOp(String s, long l) {
    }

    public static String getPlaceholderString() {
        return "jniyp";
    }

    public static void noOpWithFlags(String s, boolean f, long l) {
    }

    public static void noOpWithTag(String tag) {
    }

    public static double getPlaceholderDouble(long a) {
        return 0.2980640748217105;
    }
}
