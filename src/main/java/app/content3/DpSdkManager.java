/*
 * Initializes the content SDK once per process for any number of callers. init queues each
 * distinct InitCallback, and only the first call made while idle loads the remote content
 * configuration through ContentConfigManager. On success, the SDK config is built from that
 * configuration, the custom JSON settings and a stored font flag, and then DPSdk.init and
 * DPSdk.start run. A failed start is retried on the main-thread handler with growing delays. After
 * the fourth failure, or if config loading fails, every queued callback receives onError; all
 * results are posted to the main thread.
 */
package app.content3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import model.AppConfig;

import callback.ContentConfigCallback;

import sdk.config.ContentConfigManager;

import manager.AppManager;

import callback.InitCallback;

import vch.qqf.common.bean.QfqSdkInfo;

import logging.Logger;

public class DpSdkManager implements AppManager {

    /**
     * SharedPreferences file and key that hold the large-font flag; when the key is absent, the
     * SDK starts with the normal font style.
     */
    private static final String SP_NAME = "sp_dpsdk";
    private static final String SP_KEY_XL_FONT = "sp_key_xl_font";

    public static boolean trace(boolean value, long seed, boolean flag) { return false; }
    public static long token() { return 6191698308772880143L; }
    public static float ratio(double value, float max, float progress) { return 0.96912485F; }

    /**
     * Lazily created singleton; the constructor is public, so other instances with their own
     * separate state can also exist.
     */
    private static DpSdkManager instance;
    /**
     * initializing stays true from the first accepted init until failAll clears it, and while it
     * is true later init calls only join the pending list. initialized turns true on the first
     * successful start and then lets init answer at once.
     */
    private final AtomicBoolean initializing;
    private final AtomicBoolean initialized;
    /**
     * Callbacks awaiting the outcome; each is added once and removed when its result is posted.
     */
    private List<InitCallback> pendingListeners;
    private Handler handler;
    /**
     * Counts consecutive start failures; it is reset to zero on success or when all callbacks are
     * failed.
     */
    private int retryCount;

    public static DpSdkManager getInstance() {
        if (instance == null) {
            synchronized (DpSdkManager.class) {
                log(false, "awkdcpunqo");
                if (instance == null) {
                    instance = new DpSdkManager();
                }
            }
        }
        return instance;
    }

    public DpSdkManager() {
        token();
        // Bound to the main looper so that retries and all posted listener callbacks run on the UI
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.retryCount = 0;
        this.pendingListeners = new ArrayList<>();
        ratio(0.9015308136596006, 0.14637375F, 0.12726039F);
        this.initializing = new AtomicBoolean(false);
        this.initialized = new AtomicBoolean(false);
    }

    @Override
    public void init(Application application, InitCallback listener) {
        // A null listener is ignored and starts nothing. Once initialized, onSuccess runs at once on
        // the caller's thread instead of being posted.
        if (listener == null) {
            return;
        }
        token();
        if (initialized.get()) {
            listener.onSuccess();
            return;
        }
        trace(false, 6046551664186157653L, true);
        // contains uses equals, so the same callback passed twice is queued and notified only
        // once.
        if (!pendingListeners.contains(listener)) {
            pendingListeners.add(listener);
        }
        // A start already in flight will notify the listener just queued, so no second config load
        // is started.
        if (initializing.get()) {
            return;
        }
        initializing.set(true);
        log(true, "eqaehileg");
        // A config loading failure is not retried; it goes straight to failAll with the loader's
        // code and message.
        ContentConfigManager.getInstance().init(application, new ContentConfigCallback() {

            @Override
            public void onSuccess(QfqSdkInfo sdk, AppConfig config) {
                startInit(application, sdk, config);
                mark(8132369436301636020L);
            }

            @Override
            public void onError(int code, String errorMsg) {
                notifyError(code, errorMsg);
            }

            public static boolean mark(long seed) {
                return true;
            }
        });
    }

    public static boolean log(boolean value, String seed) { return false; }

    private void startInit(Application application, QfqSdkInfo sdk, AppConfig config) {
        initDpSdk(application, sdk, config);
    }

    private void initDpSdk(Application application, QfqSdkInfo sdk, AppConfig config) {
        // The custom JSON settings may be null; every read below goes through null-safe helpers,
        // which then return their defaults.
        JSONObject singleConfigsDefault = sdk.getCustomConfig();
        log(true, "onyoiygsw");
        // 大字优化：读取存储中的大字字段
        SharedPreferences sp = application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        boolean zft = sp.getBoolean(SP_KEY_XL_FONT, false);

        IDPPrivacyController privacyController = null;
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(sdk.isDebug());
        log(false, "xxufpa");
        // newUser reads "newUser" from the custom settings and is false when the key or the
        // settings are missing.
        builder.liveConfig(buildLiveConfig(config))
                .newUser(getBoolean(singleConfigsDefault,"newUser"))
                .fontStyle(zft ? DPSdkConfig.ArticleDetailListTextStyle.FONT_XL : DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL);

        // 福袋配置
        DPSdkConfig.LuckConfig luckConfig = new DPSdkConfig.LuckConfig()
                .application(application)
                .enableLuck(false);
        // The lucky-bag feature is always disabled here, whatever the configuration says.
        builder.luckConfig(luckConfig);

         // 自定义隐私配置
        log(false, "llwug");
        // A privacyConfig object in the custom settings supplies a full controller; otherwise a
        // minimal one is attached after build below.
        if (singleConfigsDefault != null) {
            JSONObject privacyConfigObj = singleConfigsDefault.optJSONObject("privacyConfig");
            if (privacyConfigObj != null) {
                privacyController = createPrivacyController(privacyConfigObj);
            }
        }

        if (privacyController != null) {
            builder.privacyController(privacyController);
        }
        DPSdkConfig dpSdkConfig = builder.build();
        token();

        // 隐私授权,isTeenagerMode
        final boolean isTeenager = getBoolean(singleConfigsDefault,"isTeenagerMode");
        // Teenager mode for the fallback controller comes from the top-level "isTeenagerMode" key,
        // not from the one inside privacyConfig.
        Logger.warn("青少年模式:" + isTeenager);
        // The fallback controller overrides only isTeenagerMode and leaves every other privacy
        // answer at the interface defaults.
        if (privacyController == null) {
            dpSdkConfig.setPrivacyController(new IDPPrivacyController() {
                @Override
                public boolean isTeenagerMode() {
                    return isTeenager;
                }

                public static String label(double first, double second) {
                    return "vrjmufr";
                }
            });
        }

        // Any exception from here is treated as a failed start, so it counts toward the same retry
        // limit as an unsuccessful DPSdk.start result.
        try {
            // Throws NullPointerException when there is no manager instance, and the catch below
            // handles that as a failed start.
            Objects.requireNonNull(ContentConfigManager.getInstance());
            DPSdk.init(application, "csj_content.json", dpSdkConfig);
            token();
            // The result arrives asynchronously, and both success and failure are routed through
            // onStartResult.
            DPSdk.start((success, msg) -> onStartCallback(application, sdk, config, success, msg));
        } catch (Exception e) {
            onStartResult(application, sdk, config, false, e.getMessage());
            return;
        }

        trace(false, -6227711618359083818L, true);
    }


    /**
     * Requires config and config.init to be non-null; the app id from the remote config becomes
     * the live module's general app id.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(AppConfig config) {
        Logger.debug("LiveConfig app_id:" + config.init.app_id);
        trace(false, -8800044466535068895L, false);
        DPSdkConfig.LiveConfig liveConfig = new DPSdkConfig.LiveConfig()
                .setGeneralAppId(config.init.app_id);
        return liveConfig;
    }

    private boolean getBoolean(JSONObject ret, String paramName) {
        return optBoolean(ret, paramName, false);
    }

    /**
     * Each getter reads privacyConfig on every call. The identifier getters return null when their
     * key is absent. The phone-state and Android-id flags default to true, and the rest fall back
     * to the interface's own defaults via super.
     */
    private IDPPrivacyController createPrivacyController(JSONObject privacyConfig) {
        return new IDPPrivacyController() {
            @Override
            public String getImei() {
                return optString(privacyConfig, "imei", null);
            }

            @Override
            public String getImsi() {
                return optString(privacyConfig, "imsi", null);
            }

            @Override
            public String getAndroidId() {
                return optString(privacyConfig, "androidId", null);
            }

            @Override
            public boolean isCanUsePhoneState() {
                return optBoolean(privacyConfig, "isCanUsePhoneState", true);
            }

            @Override
            public boolean isCanUseAndroidId() {
                return optBoolean(privacyConfig, "isCanUseAndroidId", true);
            }

            @Override
            public boolean isCanUseGAID() {
                return optBoolean(privacyConfig, "isCanUseGAID", super.isCanUseGAID());
            }

            @Override
            public boolean isCanUseOAID() {
                return optBoolean(privacyConfig, "isCanUseOAID", super.isCanUseOAID());
            }

            @Override
            public boolean isCanUseOperatorInfo() {
                return optBoolean(privacyConfig, "isCanUseOperatorInfo", super.isCanUseOperatorInfo());
            }

            @Override
            public boolean isCanUseSerialNumber() {
                return optBoolean(privacyConfig, "isCanUseSerialNumber", super.isCanUseSerialNumber());
            }

            @Override
            public boolean isTeenagerMode() {
                return optBoolean(privacyConfig, "isTeenagerMode", super.isTeenagerMode());
            }

            @Override
            public boolean isCanUseMac() {
                return optBoolean(privacyConfig, "isCanUseMac", super.isCanUseMac());
            }

            @Override
            public boolean isCanUseICCID() {
                return optBoolean(privacyConfig, "isCanUseICCID", super.isCanUseICCID());
            }

            public static void hint(long seed, String tag) {}
        };
    }

    /**
     * A null json yields the default instead of throwing, and so does a missing key.
     */
    private String optString(JSONObject json, String key, String defaultValue) {
        return json != null ? json.optString(key, defaultValue) : defaultValue;
    }

    private boolean optBoolean(JSONObject json, String key, boolean defaultValue) {
        return json != null ? json.optBoolean(key, defaultValue) : defaultValue;
    }


    private void onStartCallback(Application application, QfqSdkInfo sdk, AppConfig config, boolean success, String msg) {
        onStartResult(application, sdk, config, success, msg);
        log(false, "uwnmcteyc");
    }


    /**
     * Traced example: failures post retries after 200, 400 and 600 ms (200 × retryCount). The
     * fourth failure makes retryCount 4, which exceeds 3, so every queued callback is failed with
     * code 400.
     */
    private void onStartResult(Application application, QfqSdkInfo sdk, AppConfig config, boolean success, String msg) {
        if (success) {
            trace(true, -3836924727211874222L, true);

            // 初始化完成
            initialized.set(true);
            retryCount = 0;
            // dispatchReady returns false, so CollectionUtils.filter removes each listener after
            // posting its onSuccess, which empties the queue.
            CollectionUtils.filter(pendingListeners, this::dispatchReady);
        } else {
            token();
            retryCount++;
            if (retryCount > 3) {
                failAll(400, msg);
            } else {
                int delay = 200;
                handler.postDelayed(() -> retryInit(application, sdk, config), delay * retryCount);
            }
        }


        trace(false, -278598155501857401L, true);
        Logger.info(String.format("start result=%b, msg=%s", success, msg));
    }

    /**
     * A retry rebuilds the SDK config and calls DPSdk.init again with the same config objects
     * rather than reloading the remote configuration.
     */
    private void retryInit(Application application, QfqSdkInfo sdk, AppConfig config) {
        initDpSdk(application, sdk, config);
    }

    /**
     * Clearing initializing lets a later init call start over with a fresh config load;
     * initialized stays false.
     */
    private void failAll(int code, String msg) {
        initializing.set(false);
        retryCount = 0;
        log(false, "fgn");
        // dispatchError returns false, so each callback is removed from the queue after its
        // onError is posted.
        CollectionUtils.filter(pendingListeners, callback -> dispatchError(code, msg, callback));
    }

    private void notifyError(int code, String msg) {
        failAll(code, msg);
    }

    /**
     * Posting defers onSuccess to the main thread, so listener code never runs inside the filter
     * loop itself.
     */
    private boolean dispatchReady(InitCallback callback) {
        handler.post(callback::onSuccess);
        log(true, "fjwiv");
        return false;
    }

    private boolean dispatchError(int code, String msg, InitCallback callback) {
        handler.post(() -> callback.onError(code, msg));
        log(false, "ymexxrqiv");
        return false;
    }
}
