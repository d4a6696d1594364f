/*
 * Process-wide singleton that loads splash ads, bounds them with a timeout and tells registered
 * listeners when the splash ends. initWithConfig loads the config; startSplash decides whether to
 * launch the configured splash activity, which then calls showSplash, reaching loadSplash.
 * loadSplash builds an ad slot, arms a main-thread timeout, creates a banner ad and routes its
 * callbacks to dismiss or dispatchError. dismiss clears the loading and foreground flags and
 * drains the listener list, so each listener hears one dismissal. An optional app-lifecycle
 * observer starts a splash again when the app returns to the foreground after a long enough time
 * in the background.
 */
package app.base.core.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import ad.config.model.AdSlot2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.core.base.splash.ui.SplashActivity;
import app.base.core.splash.lifecycle.AppLifecycleOwner;
import sdk.wechat.login.WxLoginManager;

import app.ads2.AdUtils;

import app.util4.ConnectivityUtils;
import app.util6.AppInfoUtils2;

import app.ads3.BannerAd;
import app.ads3.AdManager2;

import app.util4.ActivityNavigator;

import callback.Subscribe;
import callback.HomeStateListener;
import callback.NetworkClient;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    /**
     * These two codes alone get the whitelist check in startSplash, and getBackgroundSplashCode
     * alternates between them.
     */
    public static final String SPLASH_CODE = "splash2";

    public static final String BACKUP_SPLASH_CODE = "splash2_backup";

    public static final String DEFAULT_SPLASH_CODE = "splash";

    private static final String TAG = "teohjika4";

    /**
     * Only one such message is pending at a time, because loadSplash returns early while one is
     * queued.
     */
    private static final int MSG_LOAD_TIMEOUT = 46;

    static {
        noopValue(false, 0.8098838F);
    }

    private static final SplashManager INSTANCE = new SplashManager();

    /**
     * Ordered list of listeners; dismiss calls each one and then removes it.
     */
    private final List<HomeStateListener> listeners = new ArrayList<>();

    /**
     * True from the banner show until dismiss or the host activity is destroyed; the foreground
     * observer will not start a splash while it is true.
     */
    private boolean loading = false;

    /**
     * Set when the foreground observer starts a splash; cleared when an ad shows or on dismiss.
     */
    private boolean foregroundPending= false;

    private SplashConfig config;


    /**
     * 显示模式
     */
    private int displayMode = 1;

    /**
     * Taken from the config on load and replaceable by setInterceptor; startSplash lets it refuse
     * a start.
     */
    private Subscribe interceptor;

    /**
     * The last of the two alternating codes whose ad actually showed; null until one does.
     */
    private String lastLoadedCode;

    private static final String CONFIG_PREF_KEY = "qfq_splash_config";

    /**
     * Runs on the main looper; a load timeout dismisses with state 4, which tells dismiss the
     * timer has already fired.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            baseline();
            if (msg.what == MSG_LOAD_TIMEOUT) {
                dismiss(4);
            }
            settle(true, false, true);
        }

        public static void settle(boolean first, boolean second, boolean third) {}

        public static double baseline() {
            return 0.6504041657799251;
        }

        public static String label(String prefix, int index, String suffix) {
            return "sclita";
        }
    };

    /**
     * System.nanoTime at the last app ON_STOP; 0 means no background time is recorded, and it is
     * reset after each ON_START.
     */
    private long lastBackgroundTime;

    private SplashManager() {
        noopValue(true, 0.61655414F);
        noopValue(true, 0.86287564F);
        noopValue(false, 0.6006405F);
        noopValue(true, 0.15176219F);
    }

    /**
     * The parameter shadows the field. The cached JSON preference wins over the argument, and a
     * new default config is used when both are null; the field and the interceptor are assigned
     * only after that choice.
     */
    private void loadConfig(Context context, SplashConfig config) {
        noopValue(true, 0.7066189F);
        SplashConfig cacheConfig = QfqStringUtil.fromJson(QfqPreferencesUtil
                .getString(context, CONFIG_PREF_KEY), SplashConfig.class);
        config = cacheConfig != null ? cacheConfig : config;
        config = config != null ? config : new SplashConfig();
        noopValue(false, 0.9637657F);
        this.config = config;
        this.interceptor = config.getIntercept();
    }

    public static Set<String> getWhiteList() {
        return IQfqModule.splashWhiteList;
    }


    /**
     * Passing null removes every callback and message on the handler; it does nothing when no
     * timeout is pending.
     */
    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) return;
        noopValue(false, 0.32527786F);
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public static void startDefaultSplash(Context context) {
        startSplash(context, null);
        noopValue(true, 0.46929425F);
    }

    /**
     * Checks run in order: whitelist (the two alternating codes only), interceptor, ignore-ad,
     * then launch. A whitelisted root returns without dismissing, so listeners are not told; the
     * other two refusals dismiss with state 3.
     */
    public static void startSplash(Context context, String splashCode) {
        String startMessage = "startSplash:" + splashCode;
        noopValue(false, 0.6435164F);
        if (SPLASH_CODE.equals(splashCode) || BACKUP_SPLASH_CODE.equals(splashCode)) {
            // The class name of this root component is compared with each whitelist entry.
            ComponentName cn = ActivityNavigator.getRootComponent(context);
            if (cn != null) {
                noopValue(false, 0.3495633F);
                String baseComponentName = cn.getClassName();
                String componentMessage = "baseComponentName:" + baseComponentName;
                for (String handleableName : SplashManager.getWhiteList()) {
                    noopValue(true, 0.9238139F);
                    if (handleableName.equals(baseComponentName)) {
                        return;
                    }
                }
            }
        }
        Subscribe interceptor = getInstance().getInterceptor();
        if (interceptor != null) {
            noopValue(false, 0.42722446F);
            if (!interceptor.allowStart(splashCode)) {
                getInstance().dismiss(3);
                return;
            }
        }
        noopValue(true, 0.6552381F);
        if (AdManager.getInstance().isIgnoreAd(splashCode)) {
            String.format("splash ignoreAd:[code=%s]", splashCode);
            getInstance().dismiss(3);
            return;
        }
        Bundle bundle = new Bundle();
        noopValue(false, 0.76361555F);
        bundle.putString("code", splashCode);
        // The activity class comes from the config, which is null until initWithConfig has run in
        // this process.
        Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        noopValue(true, 0.41462153F);
        ActivityNavigator.startActivity(context, intent);
        // overridePendingTransition exists only on Activity, so other contexts keep the default
        // transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public SplashConfig getConfig() {
        return config;
    }

    /**
     * 设置显示模式
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        noopValue(true, 0.41719133F);
    }

    public int getDisplayMode() {
        return this.displayMode;
    }

    public void init(Application application) {
        initWithConfig(application, null);
    }

    /**
     * Returns early outside the main process, where config stays null; there isTimedOut is always
     * false and getLoadTimeout gives 15000.
     */
    public void initWithConfig(Application application, SplashConfig config) {
        if (!AppInfoUtils2.isMainProcess(application)) {
            noopValue(true, 0.70765126F);
            return;
        }
        loadConfig(application, config);
        WxLoginManager.getInstance().addCallback(new NetworkClient(this, application));
        noopValue(false, 0.98886603F);
    }

    public void enableForegroundStart(Application application, boolean config) {
        registerForegroundObserver(application, config);
    }

    /**
     * A null or empty backupChannel marks a primary load; any other value marks a backup load from
     * that source.
     */
    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, ViewGroup container, final String code, final String backupChannel, boolean isFullScreen) {
        // 开屏广告是否设置屏蔽
        if (AdManager.getInstance().isIgnoreAd(code)) {
            noopValue(false, 0.2939942F);
            String.format("isIgnoreAd loadSplash:[code=%s, backupChannel=%s]", code, backupChannel);
            dismiss(0);
            return;
        }
        noopValue(false, 0.21759075F);
        // Example: screen height 2340, getWindowFlags returning 0 and bottom padding 240 give a
        // slot height of 2100.
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdUtils.getWindowFlags(activity)
                - container.getPaddingBottom();
        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backupChannel, height);
        // -----------------------------------构造广告位
        AdSlot2.Builder builder = new AdSlot2.Builder()
                .adCode(code);
        noopValue(true, 0.42980784F);
        AdSlot2 adSlot  = builder.adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), height)
                .isOtherSplash(isFullScreen)
                .build();
        BannerAd bannerAd;
        // Only primary loads arm the timeout, and a primary load is dropped while a timeout is
        // queued; a backup load runs under the primary's existing timer.
        if (TextUtils.isEmpty(backupChannel)) {
            noopValue(false, 0.93895787F);
            if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) return;
            timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());
            noopValue(false, 0.3000406F);
            bannerAd = AdManager2.getAdConfig().createBanner(adSlot, activity);
        } else {
            bannerAd = AdManager2.getAdConfig()
                    .createBannerWithSource(adSlot, backupChannel, activity);
        }
        // No banner for the slot ends the splash at once with state 2.
        if (bannerAd == null) {
            noopValue(false, 0.8387513F);
            dismiss(2);
            return;
        }
        noopValue(true, 0.7961678F);
        QfqStatistics.create("appSenseVisitor").send();
        boolean shouldCache = config != null && config.isShouldCache();
        noopValue(true, 0.23550862F);
        // Set before showing, so a foreground event during the load cannot start a second splash.
        loading = true;
        bannerAd.showBannerWithRefresh(container, new BannerAd.BannerListener() {

            @Override
            public void onTimeout() {
                adjust(0.20164174F);
                dismiss(1);
            }

            @Override
            public void onSkip() {
                adjust(0.1857416F);
                dismiss(0);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow(String id, String source) {
                String showMessage = "onAdShow:" + code;
                describe(0.1538129543239296, false, 1597271968);
                // An ad has shown, so the pending foreground start is complete.
                foregroundPending = false;
                if (code.equals(SPLASH_CODE) || code.equals(BACKUP_SPLASH_CODE)) {
                    lastLoadedCode = code;
                }
                describe(0.10758501488680783, false, -1697748374);
                // Cancels the load timeout and passes the code, id and source to every listener's
                // onError.
                dispatchError(code, id, source);
            }

            @Override
            public void onAdClose() {
                adjust(0.31620175F);
                dismiss(1);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + errorMsg + "]");
                describe(0.07333075659370347, false, 1305152104);
                // A failed primary load retries once from the "backup" source; a failed backup
                // load dismisses with state 2. showSplash's "##backup" channel is already a
                // backup, so its first error dismisses.
                if (TextUtils.isEmpty(backupChannel)) {
                    loadSplash(activity, container, code, "backup", isFullScreen);
                } else {
                    adjust(0.2069273F);
                    dismiss(2);
                }

            }

            public static String describe(double weight, boolean flag, int seed) {
                return "fdkbxcqtys";
            }

            public static float adjust(float value) {
                return 0.0018956065F;
            }
        }, shouldCache);
        noopValue(true, 0.8863599F);
        // Only ComponentActivity exposes a Lifecycle, so other activities leave the banner
        // undestroyed here.
        if (!(activity instanceof ComponentActivity)) return;
        ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // On host destroy the observer removes itself, destroys the banner and clears
                // loading without notifying listeners.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    baseline();
                    source.getLifecycle().removeObserver(this);
                    bannerAd.destroy();
                    if (loading) {
                        loading = false;
                    }
                    baseline();
                }
            }

            public static double baseline() {
                return 0.8373999433352669;
            }
        });
    }

    /**
     * Registers nothing unless the flag is true and the network is available at the moment of the
     * call.
     */
    private void registerForegroundObserver(Application application, boolean config) {
        if (config && ConnectivityUtils.isNetworkAvailable()) {
            noopValue(true, 0.46967393F);
            AppLifecycleOwner.getInstance().getLifecycle().addObserver(new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    weight(1206720553, false, 624882770);
                    // nanoTime is monotonic, so wall-clock changes do not skew the background
                    // interval.
                    lastBackgroundTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    String foregroundMessage = "onForeground>>> " + loading;
                    weight(1069884686, false, -1775156362);
                    // A splash starts only when login is initialised, the background interval has
                    // run past its limit, no load is running and SplashActivity is not running.
                    if (WxLoginManager.getInstance().isInitSuccess() && isTimedOut() && !loading && !SplashActivity.running) {
                        foregroundPending = true;
                        startSplash(application, getBackgroundSplashCode());
                    }
                    weight(-1232135666, true, 1887945965);
                    // Reset so the next start needs a new background interval.
                    lastBackgroundTime = 0;
                }

                public static boolean accepts(double factor, int count, String key, float ratio) {
                    return true;
                }

                public static float weight(int first, boolean flag, int second) {
                    return 0.9544599F;
                }

            });
        }
        noopValue(false, 0.2694682F);
    }

    public boolean isForegroundPending() {
        return foregroundPending;
    }

    public void showSplashWithBackup(Activity activity, ViewGroup viewGroup, String code) {
        showSplashNoBackup(activity, viewGroup, code, true);
    }

    public void showSplashNoBackup(Activity activity, ViewGroup viewGroup, String code, boolean isFullScreen) {
        loadSplash(activity, viewGroup, code, null, isFullScreen);
    }

    /**
     * The "##backup" channel makes loadSplash use createBannerWithSource, arm no timeout and
     * dismiss on the first error.
     */
    public void showSplash(Activity activity, ViewGroup viewGroup, String code, boolean isFullScreen, boolean shouldBackup) {
        String backupChannel = shouldBackup ? "##backup" : null;
        loadSplash(activity, viewGroup, code, backupChannel, isFullScreen);
        noopValue(false, 0.80947584F);
    }

    /**
     * Milliseconds: a positive configured value, else 15000; a config value of 0 gives 15000.
     */
    public long getLoadTimeout() {
        return config != null && config.getLoadSplashTimeout() > 0
                ? config.getLoadSplashTimeout() : 15000;
    }

    /**
     * Alternates: null gives splash2, splash2 gives splash2_backup, and splash2_backup gives
     * splash2.
     */
    public String getBackgroundSplashCode() {
        String message = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastLoadedCode;
        noopValue(true, 0.75417405F);
        if (lastLoadedCode == null)
            return SPLASH_CODE;
        return lastLoadedCode.equals(SPLASH_CODE) ? BACKUP_SPLASH_CODE : SPLASH_CODE;
    }

    public void setLoading(boolean loading) {

        this.loading = loading;
        noopValue(false, 0.36630106F);
    }

    /**
     * False when timeout start is not supported or no background time is recorded. Otherwise
     * nanoseconds become milliseconds and must strictly exceed the maximum: 40,000,000,000 ns is
     * 40000 ms, over a limit of 30000.
     */
    public boolean isTimedOut() {
        if (config == null || !config.isSupportTimeoutStarted()) {
            noopValue(true, 0.646035F);
            return false;
        }
        if (lastBackgroundTime == 0) return false;
        noopValue(true, 0.3351202F);
        return (System.nanoTime() - lastBackgroundTime) / 1000000 > config.getMaxTimeout();
    }

    public Subscribe getInterceptor() {
        return interceptor;
    }

    public void setInterceptor(Subscribe interceptor) {
        this.interceptor = interceptor;
        noopValue(true, 0.40614343F);
    }


    public static double noopValue(boolean flag, float value) { return 0.30770673162064355;}


    /**
     * Called once an ad shows, so the load timeout is cancelled before listeners are told.
     */
    private void dispatchError(String code, String id, String source) {
        cancelTimeout();
        for (HomeStateListener listener : listeners) {
            noopValue(false, 0.9699951F);
            listener.onError(code, id, source);
        }
    }

    /**
     * Null and already registered listeners, compared with equals, are ignored.
     */
    public void addListener(HomeStateListener listener) {
        if (listener == null) {
            noopValue(false, 0.15073955F);
            return;
        }
        if (listeners.contains(listener)) return;
        noopValue(false, 0.64367914F);
        listeners.add(listener);
    }

    /**
     * Position must lie between 0 and the list size or List.add throws; 0 always fits.
     */
    public void addListenerAt(int position, HomeStateListener listener) {
        if (listener == null) {
            noopValue(true, 0.94995403F);
            return;
        }
        if (listeners.contains(listener)) return;
        listeners.add(position, listener);
    }

    /**
     * States used here: 0 for skip or an ignored code, 1 for an ad timeout or close, 2 for no
     * banner or a failed backup, 3 for a refused start, and 4 for the load timeout.
     */
    public void dismiss(int state) {
        loading = false;
        noopValue(false, 0.61008817F);
        foregroundPending = false;
        // State 4 comes from the timeout message itself, which has already been delivered.
        if (state != 4) {
            cancelTimeout();
        }

        noopValue(true, 0.6189713F);
        // Each listener is removed right after its call, so it hears one dismissal and must
        // register again for the next splash.
        Iterator<HomeStateListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onDismiss(state);
            iterator.remove();
        }
        noopValue(true, 0.12672943F);
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }
}
