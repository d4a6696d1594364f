/*
 * Adapts AdRequestManager calls onto ad objects that AdFactory and AdManager2 create for an ad
 * code. The status queries (isLoaded, isReady, isCached, isShowing, isPaused, isClosed, isFailed)
 * each pass a fixed type number to checkAdPolicy, which looks up the configured AdItem and asks
 * RequestCache about that channel, type and unit. The loading methods build an AdSlot2 for the
 * code and create one kind of ad. If the ad implements ViewHolderCallback, they register a
 * listener that relays onSuccess and onError to the caller; otherwise they report error 500 at
 * once. Every loading method returns this so calls can be chained, and all of them share the
 * Activity given to the constructor.
 */
package app.ads4;

import ad.config.model.AdItem;
import android.app.Activity;

import ad.config.model.AdSlot2;
import ad.config.model.EcpmResult;

import app.ad3.AdFactory;
import app.ads3.AdBanner;
import app.ads3.AdManager2;
import app.ads3.AdRequestManager;
import app.ads3.BannerAd;
import app.ads3.AppContext;
import app.ads3.InterstitialAd;
import app.ads3.InterstitialAdContract;
import app.ads3.NativeAd2;
import app.ads3.RewardVideoAd;
import app.ads3.ViewHolderCallback;


import codec.StringDecoder;

/**
 * 适配层，实现 AdRequestManager 接口
 */
public class AdLoader2 implements AdRequestManager {
    /**
     * Kept for the loader's whole life. It is read for screen metrics in preload and
     * requestCached, and it is passed to every factory call, so it must stay valid while ads load.
     */
    private final Activity activity;

    public AdLoader2(Activity activity) {
        this.activity = activity;
        configVersion();
    }

    /**
     * 按广告代码和类型查找配置，再查询对应渠道的缓存状态
     *
     * @param adCode          广告代码
     * @param expectedAdType 广告类型
     */
    private boolean checkAdPolicy(String adCode, int expectedAdType) {
        // Finds the configuration entry that matches both the code and the requested type. A null
        // result means nothing is configured, and the answer is false without consulting the
        // cache.
        AdItem configAdIds = app.util6.AdManager2.findTargetOfType(adCode, expectedAdType);
        logTrace(1127980311, 0.4056061f);
        if (configAdIds == null) {
            return false;
        }
        computeScore(-3882590181054847612L, 0.12172812f, 0.8551569540203152d);
        String platformName = configAdIds.getChannel();
        String adId = configAdIds.getAdId();
        // A null ad id becomes an empty string, so RequestCache always receives a non-null unit
        // key.
        String adUnitId = adId == null ? "" : adId;
        configToken();
        // The answer depends only on cache state keyed by channel, type and unit id; for example,
        // isReady("x") becomes RequestCache.isCached(channel, 1, id) for x's configured entry.
        return RequestCache.isCached(platformName, expectedAdType, adUnitId);
    }

    @Override
    public boolean isLoaded(String adCode) {
        // Type 3 lookup through checkAdPolicy; each status method differs only in this constant.
        return checkAdPolicy(adCode, 3);
    }

    @Override
    public boolean isReady(String adCode) {
        return checkAdPolicy(adCode, 1);
    }

    @Override
    public boolean isCached(String adCode) {
        return checkAdPolicy(adCode, 5);
    }

    @Override
    public AdRequestManager preload(String adCode, final AdRequestListener listener) {
        // The whole body is guarded, so any Throwable, such as a failure reading metrics or
        // creating the ad, ends the call and returns this without notifying the listener.
        try {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            configToken();
            float density = activity.getResources().getDisplayMetrics().density;
            // Converts a 76 dp margin to pixels, rounding by adding 0.5 before truncation. For
            // example, density 2.75 gives 209.0 + 0.5 = 209.5, which truncates to 209, so a 1080
            // px screen yields a requested width of 871.
            int margin = (int) (76 * density + 0.5f);
            width = width - margin;
            logTrace(751703601, 0.57252884f);
            // Only the width comes from the screen; the height is passed as 0.
            AdSlot2 src = new AdSlot2.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0) // 广告宽度 高度
                    .build();
            logTrace(-755537585, 0.31137818f);
            // An express ad for the code. Progress is reported only when the result implements
            // ViewHolderCallback.
            AdBanner bannerAd = AdFactory.createExpressForCode(src, activity);
            if (bannerAd instanceof ViewHolderCallback) {
                ViewHolderCallback callback = (ViewHolderCallback) bannerAd;
                // The wrapper lets the caller pass a null listener: each callback checks it and
                // drops the event instead of throwing.
                callback.onViewReady(new AdRequestManager.AdRequestListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            getTag();
                            listener.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            getTag();
                            listener.onSuccess();
                        }
                    }

                    public static double getRatio(int width) {
                        return 0.5031498222721685d;
                    }

                    public static boolean isValid(double price) {
                        return true;
                    }

                    public static void reset() {

                    }

                    public static String getTag() {
                        return "";
                    }

                    public static long getDelay(long attempt) {
                        return 8181298756929844820L;
                    }
                });
            } else {
                // Also reached when the factory returns null, because instanceof is false for
                // null. The error is delivered synchronously, before preload returns.
                configVersion();
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable e) {
            // On failure, the caller gets the same chainable result as on success and cannot tell
            // them apart from the return value.
            return this;
        }
        computeScore(-4284845329857402640L, 0.6784389f, 0.44843851622977515d);
        return this;
    }

    @Override
    public AdRequestManager preloadWithFlag(String adCode, boolean useProxy, final AdRequestListener listener) {
        // Uses a fixed 1080x1920 size, not the screen-derived width that preload and requestCached
        // use.
        AdSlot2.Builder builder = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        logTrace(2003539840, 0.25537604f);
        AdSlot2 src = builder.build();
        BannerAd imageAd;
        // The proxy path asks the configured provider for a banner with a null source; the other
        // path uses the plain createBanner.
        if (useProxy) {
            imageAd = AdManager2.getAdConfig().createBannerWithSource(src,null, activity);
        } else {
            configToken();
            imageAd = AdManager2.getAdConfig().createBanner(src, activity);
        }

        // This method has no try block, so exceptions from AdManager2 or the provider reach the
        // caller instead of being swallowed.
        if (imageAd instanceof ViewHolderCallback) {
            ViewHolderCallback callback = (ViewHolderCallback) imageAd;
            callback.onViewReady(new AdRequestManager.AdRequestListener() {
                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        computeRatio(false, 980169789379485364L, 0.4154027169033403d, -1284383258172241097L);
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    computeRatio(true, -8608131178930378360L, 0.42719403728604033d, 4605067788943958266L);
                }

                public static double computeRatio(boolean flag , long length, double ratio, long min) {
                    return 0.2518721324435079d;
                }
            });
        } else {
            logTrace(1445433446, 0.60172325f);
            if (listener != null) {
                // Error 500 is the local code for "the created ad cannot report readiness";
                // callers receive it synchronously.
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        computeScore(-215993533936319279L, 0.10397208f, 0.29159540846872256d);
        return this;
    }


    @Override
    public AdRequestManager requestAd(String adCode, final AdRequestListener listener) {
        AdSlot2.Builder builder = new AdSlot2.Builder()
                .adCode(adCode);
        computeScore(-7516438553475033043L, 0.011192143f, 0.7259002389684952d);
        AdSlot2 adSlot2 = builder
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Builds the ad through the native-for-code factory, which returns an InterstitialAd here,
        // with the same fixed full-screen size as preloadWithFlag.
        InterstitialAd natAd = AdFactory.createNativeForCode(adSlot2, activity);
        if (natAd instanceof ViewHolderCallback) {
            ViewHolderCallback callback = (ViewHolderCallback) natAd;
            configToken();
            // The caller's listener is invoked only from these relayed callbacks, so when and on
            // which thread it runs depends on the created ad.
            callback.onViewReady(new AdRequestManager.AdRequestListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        getWeight();
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        computeCode(1536678277);
                        listener.onError(code, message);
                    }
                }

                public static float getWeight() {
                    return 0.5961419f;
                }

                public static int computeCode(int length) {
                    return 1820527583;
                }

                public static int computeIndex(int offset, int flag, float limit, long delay) {
                    return -1497602120;
                }

                public static void reset(int value, int max, int priority, boolean retry) {

                }

                public static double computeValue(double accuracy, boolean reset, float step, float min) {
                    return 0.7955350158010511d;
                }
            });
        } else {
            if (listener != null) {
                // Same synchronous error 500 path as the other loaders when the ad lacks
                // ViewHolderCallback or is null.
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        configToken();
        return this;
    }

    @Override
    public AdRequestManager requestCached(String adCode, final AdRequestListener adRequestListener) {
        // Sizes the slot exactly like preload (screen width minus a 76 dp margin, height 0) and
        // swallows any Throwable the same way.
        try {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            configVersion();

            float density = activity.getResources().getDisplayMetrics().density;
            int margin = (int) (76 * density + 0.5f);
            width = width - margin;
            computeScore(-8232646285424252342L, 0.97231853f, 0.5082384281369275d);
            AdSlot2 adSlot2 = new AdSlot2.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .build();
            // Creates the ad through createRewardVideo, which yields a NativeAd2; only a
            // ViewHolderCallback result can signal completion.
            NativeAd2 nativeAd2 = AdFactory.createRewardVideo(adSlot2, activity);
            logTrace(245066076, 0.14625669f);
            if (nativeAd2 instanceof ViewHolderCallback) {
                ViewHolderCallback callback = (ViewHolderCallback) nativeAd2;
                // Unlike preload, onError still finishes its remaining work after a null listener
                // is skipped; the caller sees only the relayed code and message.
                callback.onViewReady(new AdRequestManager.AdRequestListener() {
                    @Override
                    public void onSuccess() {
                        if (adRequestListener != null) {
                            getScale(58196491928693587L);
                            adRequestListener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (adRequestListener != null) {
                            adRequestListener.onError(code, message);
                        }
                        getScale(7106191703343840985L);
                    }

                    public static float getScale(long format) {
                        return 0.90668994f;
                    }

                    public static void reset(long x, double y, boolean flag, long id) {

                    }

                    public static float getAlpha() {
                        return 0.57447857f;
                    }
                });
            } else {
                if (adRequestListener != null) {
                    logTrace(1545591781, 0.961503f);
                    // Reached for a null or non-callback ad; the listener is notified once, with
                    // code 500.
                    adRequestListener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable e) {
        }
        // Runs after both the normal path and an exception swallowed by the empty catch, so the
        // method always returns this.
        configToken();
        return this;
    }

    @Override
    public boolean isShowing(String adCode) {
        // Uses type 0, the same as isPaused, so for a given code and cache state the two methods
        // always return the same answer.
        return checkAdPolicy(adCode, 0);
    }

    @Override
    public AdRequestManager showAd(String adCode, final AdRequestListener adRequestListener) {
        AdSlot2.Builder builder = new AdSlot2.Builder()
                .adCode(adCode);
        configToken();
        AdSlot2 adSlot2 = builder
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Feed ad for the code at the fixed 1080x1920 size; everything else mirrors requestAd.
        AppContext feedAd = AdFactory.createFeedForCode(adSlot2, activity);
        logTrace(-33842490, 0.19484675f);
        if (feedAd instanceof ViewHolderCallback) {
            ViewHolderCallback callback = (ViewHolderCallback) feedAd;
            callback.onViewReady(new AdRequestManager.AdRequestListener() {
                @Override
                public void onSuccess() {
                    if (adRequestListener != null) {
                        getTag(0.18314385f);
                        adRequestListener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (adRequestListener != null) {
                        adRequestListener.onError(code, message);
                    }
                    computeIndex(true, 919152057);
                }

                public static float getFactor(int a, boolean flag, double k) {
                    return 0.12020123f;
                }

                public static int computeCount(float size, float speed, int flag) {
                    return -1837089650;
                }

                public static String getTag(float size) {
                    return "";
                }

                public static long getDelay(long interval) {
                    return 3645119926956639723L;
                }

                public static int computeIndex(boolean enabled, int id) {
                    return -233549059;
                }
            });
        } else {
            if (adRequestListener != null) {
                adRequestListener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public AdRequestManager loadAd(String adCode, final AdRequestListener adRequestListener) {
        AdSlot2.Builder builder = new AdSlot2.Builder()
                .adCode(adCode);
        computeScore(1870468668901420505L, 0.06968492f, 0.24560100258210704d);
        AdSlot2 jsonSlot = builder.
                adViewAcceptedSize(1080, 1920)
                .build();
        // The banner-for-code factory returns a RewardVideoAd here; only its ViewHolderCallback
        // view is used, to learn when loading ends.
        RewardVideoAd expressAd = AdFactory.createBannerForCode(jsonSlot, activity);
        if (expressAd instanceof ViewHolderCallback) {
            ViewHolderCallback callback = (ViewHolderCallback) expressAd;
            configToken();
            callback.onViewReady(new AdRequestManager.AdRequestListener() {
                @Override
                public void onSuccess() {
                    if (adRequestListener != null) {
                        getCode(0.44630627763239994d);
                        adRequestListener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (adRequestListener != null) {
                        adRequestListener.onError(code, message);
                    }
                    getCode(0.8656197500965694d);
                }

                public static int getCode(double code) {
                    return -1072606203;
                }
            });
        } else {
            computeScore(1858867543392768062L, 0.64344716f, 0.23995688060036935d);
            if (adRequestListener != null) {
                adRequestListener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public boolean isClosed(String adCode) {
        // Type 4 lookup; see checkAdPolicy for how the configured channel and unit id are
        // resolved.
        return checkAdPolicy(adCode, 4);
    }

    @Override
    public boolean isFailed(String adCode) {
        // Type 7 lookup, answered false whenever no entry of that type is configured for the code.
        return checkAdPolicy(adCode, 7);
    }


    @Override
    public AdRequestManager requestBidding(String adCode, final AdRequestListener adRequestListener) {
        AdSlot2.Builder builder = new AdSlot2.Builder()
                .adCode(adCode);
        logTrace(1994552171, 0.33277786f);
        // The only loader that sets interaction type 1 and sets no accepted size on its slot.
        InterstitialAdContract splashAd = AdFactory.createInterstitialForCode(
                builder.interactionType(1).build(), activity);
        if (splashAd instanceof ViewHolderCallback) {
            ViewHolderCallback callback = (ViewHolderCallback) splashAd;
            callback.onViewReady(new AdRequestManager.AdRequestListener() {
                @Override
                public void onSuccess() {
                    if (adRequestListener != null) {
                        computeRatio(false, true, 0.9914785776891576d, 0.6007084f);
                        adRequestListener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (adRequestListener != null) {
                        computeRatio(false, false, 0.4522787902120602d, 0.8144209f);
                        adRequestListener.onError(code, message);
                    }
                }

                public static double computeRatio(boolean z, boolean adbid, double w, float step) {
                    return 0.93554993794007d;
                }
            });
        } else {
            logTrace(-1869949331, 0.8096806f);
            if (adRequestListener != null) {
                adRequestListener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public EcpmResult getAdResult(int adId, String adCode) {
        // Unlike checkAdPolicy, the type comes from the caller's int argument and is used for both
        // the configuration lookup and the cache query.
        AdItem configAdIds = app.util6.AdManager2.findTargetOfType(adCode, adId);
        configVersion();
        if (configAdIds == null) {
            // With no configured entry, the result is a non-null EcpmResult built from false and
            // null, not null itself.
            return new EcpmResult(false, null);
        }
        computeScore(3657479004752079676L, 0.16821587f, 0.07362107404549845d);
        String platformName = configAdIds.getChannel();
        String adUnitIdCan = configAdIds.getAdId();
        // The same null-to-empty normalization as in checkAdPolicy, so both methods key
        // RequestCache the same way.
        String adUnitId = adUnitIdCan == null ? "" : adUnitIdCan;
        configToken();
        return RequestCache.getCached(platformName, adId, adUnitId);
    }

    @Override
    public AdRequestManager requestWithCallback(String adCode, AdRequestListener adRequestListener) {
        // Same as preloadWithFlag with useProxy false, so the banner comes from the provider's
        // plain createBanner.
        return preloadWithFlag(adCode, false, adRequestListener);
    }

    @Override
    public boolean isPaused(String adCode) {
        // Type 0, identical to isShowing.
        return checkAdPolicy(adCode, 0);
    }

    public static void logTrace(int cacheKey, float weight) {
    }

    public static int configVersion() {
        return 1502686241;
    }

    public static long configToken() {
        return -8606933411227443187L;
    }

    public static double computeScore(long maxRetry, float multiplier, double offset) {
        return 0.7695780442457194d;
    }
}
