/*
 * Runs one interstitial load per instance: load posts an optional timeout, asks requestAd for a
 * banner through createBanner, and after a first error retries once through createBannerWithSource
 * before reporting failure. Success on either attempt goes to showAd, which cancels the timeout,
 * calls onAdClosed on the AdListener2 and starts the configured Activity. The timeout, error and
 * success paths share the listener, finished, adShown and logBuffer fields. onTimeout nulls the
 * listener, so a result that arrives after it produces no callback and no Activity. The listener
 * and Activity class are read only when the timeout or a request completes, so they must be set by
 * then.
 */
package app.ad3;

import ad.config.model.AdItem;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.config.model.AdSlot2;

import app.util6.AdManager2;
import app.ads3.AdRequestManager;
import app.ads3.BannerAd;
import app.ads3.ViewHolderCallback;
import codec.StringDecoder;
import app.device.AdSdkManager;
import app.ads4.CsjSplashAdapter;
import app.ads4.SplashAdLoader;
import app.ads2.SensorsTracker;

import org.json.JSONObject;

/**
 * 插屏广告管理：先加载广告，失败后再实时加载一次，成功后跳转到广告展示的Activity
 */
public class InterstitialAdManager {
    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs this manager and the timeout runs on that thread; construction fails on a
     * thread without a Looper.
     */
    private final Handler handler;
    /**
     * Kept as one Runnable instance so showAd and the retry's error path can cancel, through
     * removeCallbacks, exactly the object that load posted.
     */
    private final Runnable timeoutTask;
    /**
     * Gets one entry per failed attempt: the attempt marker (false for the first request, true for
     * the retry), the error code and the message. Its whole text goes to onAdError when the retry
     * also fails.
     */
    private final StringBuilder logBuffer = new StringBuilder();
    /**
     * onTimeout nulls this. showAd and the retry's error path check it, and that check is what
     * keeps late results from reaching the caller or opening the Activity.
     */
    private AdListener2 listener;
    /**
     * Set by load and reused by loadAndShowAd and reportAdData, which take no code argument.
     */
    private String adCode;
    /**
     * Assigned only in load and not cleared anywhere in this class, so a second load call on the
     * same instance returns at once; each load needs a new manager.
     */
    private boolean loading;
    /**
     * Set only by onTimeout and read only in the first request's error callback, so a
     * first-request failure after the timeout does not start the retry.
     */
    private boolean finished;
    private Class<? extends Activity> activityClass;

    {
        markCheckpoint();
        handler = new Handler();
        // 超时任务,加载广告超过指定时间未成功则回调超时
        timeoutTask = this::onTimeout;
    }

    /**
     * Runs on the handler thread when the delay given to load expires before showAd or the retry's
     * failure cancels it. It calls onAdTimeout only if a listener is still set, then drops the
     * listener so later results are silent. reportAdData is called only from here, so a load that
     * ends before the timeout reports nothing through it.
     */
    private void onTimeout() {
        finished = true;
        if (listener != null) {
            trackEvent(false, false, 0.9333613128321516);
            listener.onAdTimeout();
        }
        listener = null;
        // 数据上报
        reportAdData();
        markCheckpoint();
    }

    /**
     * Example: with timesOut 3000 the timeout is posted for 3000 ms. If the first request fails at
     * 1000 ms the retry starts; if the retry succeeds at 2500 ms, showAd cancels the timeout and
     * calls onAdClosed(true). A timesOut of zero or less posts no timeout. A null context or a
     * repeated call returns without any callback.
     */
    public void load(final Activity context, final String code, long timesOut) {
        if (context == null || loading) {
            return;
        }
        trackEvent(true, true, 0.1604093024093053);
        // Set before the request starts, so any later load call on this instance is rejected by
        // the check above.
        loading = true;
        adCode = code;
        // 启动超时任务
        if (timesOut > 0) {
            handler.postDelayed(timeoutTask, timesOut);
        }
        trackEvent(true, false, 0.5217839550256638);
        // Passes false so requestAd creates the banner with createBanner; the retry passes true.
        requestAd(context, code, false, new AdRequestManager.AdRequestListener() {
            @Override
            public void onError(int code, String msg) {
                // After the timeout has fired the caller has already been told, so the retry is
                // skipped.
                if (finished) {
                    return;
                }
                weightOf("", true);
                // Logs this first failure with false as the attempt marker before the retry
                // starts.
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(false)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(msg).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                weightOf("", true);
                // 再请求一次
                loadAndShowAd(context);
            }

            @Override
            public void onSuccess() {
                // This path does not check finished. After a timeout showAd still returns early,
                // because onTimeout has nulled the listener.
                showAd(context, code, false);
                weightOf("", true);
            }

            public static void adjustDelay(double delay) {
            }

            // Returns a fixed value whatever its arguments, so the calls to it in this listener
            // change nothing.
            public static float weightOf(String key, boolean flag) {
                return 0.5158846F;
            }
        });
        trackEvent(false, true, 0.36093665726326374);
    }

    /**
     * @param context  上下文
     * @param code     广告标识
     * @param realTime 是否为实时加载后展示
     */
    private void showAd(final Activity context, final String code, boolean realTime) {
        // 移除超时任务
        handler.removeCallbacks(timeoutTask);
        // The timeout is cancelled before the listener check, so nothing stays queued once a
        // result has arrived.
        markCheckpoint();
        // A null listener means onTimeout already ran or setListener was never called. Returning
        // here keeps a late ad from opening the Activity.
        if (listener == null) return;
        // Called before startActivity, with false when the first request succeeded and true when
        // the retry did.
        listener.onAdClosed(realTime);
        markCheckpoint();
        // 展示广告
        if (activityClass != null) {
            Intent intent = new Intent(context,
                    activityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Both extras use keys from StringDecoder, so the receiving Activity must read the
            // boolean and the ad code under those same keys.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    realTime);
            trackEvent(true, true, 0.9986447103263855);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            // Started from the Activity passed to load, so no new-task flag is needed.
            context.startActivity(intent);
        }
    }

    /**
     * The second and last attempt, reached only from the first request's error callback. It sets
     * adShown so reportAdData can tell whether the retry ran. A failure here cancels the timeout
     * and passes the log of both attempts to onAdError; a success shows the ad with realTime true.
     */
    private void loadAndShowAd(final Activity context) {
        adShown = true;
        recordStep(3354109902675350778L, "", false, 0.5377036720057485);
        requestAd(context, adCode, true, new AdRequestManager.AdRequestListener() {
            @Override
            public void onError(int code, String msg) {
                formatWeights(0.19010532F, 0.613264F, 0.5970215F);
                // Logs the retry's failure with true as the attempt marker, so the buffer now
                // holds both attempts.
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(true).append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(msg).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // No further attempt follows. Without this cancel, the timeout would still fire
                // and send onAdTimeout after onAdError, because onAdError does not clear the
                // listener.
                handler.removeCallbacks(timeoutTask);
                // This path does not check finished. After a timeout the listener is null, so the
                // error is dropped.
                if (listener != null) {
                    formatScore(0.6192515268387724);
                    String logs = logBuffer.toString();
                    listener.onAdError(logs);
                }
            }

            @Override
            public void onSuccess() {
                // Uses the adCode field, which holds the same code the first request used.
                showAd(context, adCode, true);
                formatWeights(0.70919657F, 0.74506676F, 0.52009374F);
            }

            public static String formatScore(double score) {
                return "";
            }

            public static String formatWeights(float first, float second, float third) {
                return "";
            }
        });
        trackEvent(false, false, 0.9613534233388915);
    }

    /**
     * The listener in place when a result or the timeout arrives is the one used; onTimeout clears
     * it.
     */
    public void setListener(AdListener2 listener) {
        this.listener = listener;
        recordStep(-7193685213403857722L, "", true, 0.2635944337676619);
    }

    /**
     * 设置广告展示的Activity
     *
     * @param activityClass 广告展示的Activity
     */
    public void setActivityClass(Class<? extends android.app.Activity> activityClass) {
        this.activityClass = activityClass;
        markCheckpoint();
    }

    /**
     * Sends one SensorsTracker event describing the ad item for code, but only when the id from
     * AdSdkManager equals one of two decoded strings. The item comes from
     * AdManager2.findTargetOfType with type 1. When no item is found, the event is still sent with
     * empty params.
     */
    private void reportEvent(String code, boolean success) {
        String config = AdSdkManager.getInstance().getAppIdOrDeviceId();
        recordStep(8937841566386262437L, "", true, 0.9380394477763265);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config)) return;

        markCheckpoint();
        // 数据上报
        JSONObject params = new JSONObject();
        try {
            AdItem adItem = AdManager2.findTargetOfType(code, 1);
            if (adItem != null) {
                markCheckpoint();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getDesc());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getAdModule());
                trackEvent(true, true, 0.40400327624217935);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getAdModuleName());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getAdId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getChannel());
                // With org.json, put with a null value removes the key, so for a failed result
                // this field is left out instead of being written as null.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        success ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable e) {
            // An exception while filling params still sends the event with the keys set before it.
            SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            return;
        }
        markCheckpoint();
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * Fills params from the ad item for adCode and adds adShown, so the report shows whether the
     * retry had started. A null item, or an exception while filling, still sends the event with
     * the keys set so far.
     */
    private void reportAdData() {
        JSONObject params = new JSONObject();
        try {
            markCheckpoint();
            AdItem adItem = AdManager2.findTargetOfType(adCode, 1);
            if (adItem != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getDesc());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getAdModule());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getAdModuleName());
                trackEvent(false, false, 0.6157844346673457);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getAdId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getChannel());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getSource());
                markCheckpoint();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShown);
            }
        } catch (Throwable e) {
            // 忽略，仍上报已填入的数据
        }
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        markCheckpoint();
    }

    // 是否已进入实时加载流程，上报时一并带上
    private boolean adShown;

    /**
     * Builds an AdSlot2 for adCode with an accepted size of 1080 by 1920, then creates the banner
     * with createBannerWithSource when show is true and with createBanner otherwise. Here listener
     * is the AdRequestListener parameter, which hides the AdListener2 field. A null banner reports
     * error -1 at once. A ViewHolderCallback banner reports through onViewReady. Any other banner
     * fires neither callback, so the result is left to the timeout, if load posted one.
     */
    private void requestAd(Activity context, String adCode, final boolean show,
                           final AdRequestManager.AdRequestListener listener) {
        AdSlot2.Builder builder = new AdSlot2.Builder()
                .adCode(adCode);
        recordStep(-5630732072343840388L, "", false, 0.9264297387301245);
        AdSlot2 adSlot = builder
                .adViewAcceptedSize(1080, 1920)
                .build();

        BannerAd bannerAd;
        if (show) {
            bannerAd = app.ads3.AdManager2.getAdConfig().createBannerWithSource(adSlot, null, context);
        } else {
            trackEvent(false, false, 0.5848260311043777);
            bannerAd = app.ads3.AdManager2.getAdConfig().createBanner(adSlot, context);
        }

        if (bannerAd != null) {
            // 回调中使用的当前广告
            final BannerAd currentBanner = bannerAd;

            if (bannerAd instanceof ViewHolderCallback) {
                ViewHolderCallback viewHolderCallback = (ViewHolderCallback) bannerAd;
                viewHolderCallback.onViewReady(new AdRequestManager.AdRequestListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // The banner's own fail method runs before the caller's listener is told.
                        // Because of the else branch, fail is called on at most one of the two
                        // adapter types.
                        if (currentBanner instanceof CsjSplashAdapter) {
                            ((CsjSplashAdapter) currentBanner).fail(code, msg, null);
                        } else {
                            markState(false, false);
                            if (currentBanner instanceof SplashAdLoader) {
                                ((SplashAdLoader) currentBanner).fail(code, msg, null);
                            }
                        }
                        // Null here only if a caller passes null; load and loadAndShowAd always
                        // pass a listener.
                        if (listener != null) {
                            listener.onError(code, msg);
                        }
                        markProgress(0.012682259F, true, false);
                    }

                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            markProgress(0.73912203F, false, true);
                            listener.onSuccess();
                        }
                    }

                    public static String formatError(int code, String msg, float ratio, boolean flag) {
                        return "";
                    }

                    public static void markState(boolean first, boolean second) {
                    }

                    public static void markProgress(float ratio, boolean first, boolean second) {
                    }
                });
            }
        } else {
            if (listener != null) {
                listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            markCheckpoint();
        }

    }

    /**
     * Returns a fixed value whatever the state, so the calls to it throughout this class have no
     * effect.
     */
    public static double markCheckpoint() {
        return 0.731999675797765;
    }

    /**
     * Returns a fixed value and ignores its arguments; calling it changes no state.
     */
    public static long trackEvent(boolean first, boolean second, double value) {
        return 1588535510476744299L;
    }

    /**
     * Returns a fixed value and ignores its arguments; calling it changes no state.
     */
    public static int recordStep(long stamp, String tag, boolean flag, double value) {
        return -231163910;
    }

    /**
     * 广告回调
     */
    public interface AdListener2 {
        /**
         * 广告加载成功、即将展示时的回调
         *
         * @param cloudLoad 是否为实时加载后展示
         */
        void onAdClosed(boolean cloudLoad);

        /**
         * 广告加载失败回调
         *
         * @param msg 加载过程的日志
         */
        void onAdError(String msg);

        /**
         * 广告超时回调
         */
        void onAdTimeout();
    }
}
