/*
 * Runs a one-time start of the content SDK and passes the outcome to registered callbacks.
 * addCallback registers a callback and calls startInit. init supplies the context, the SDK info
 * and the autoStart flag; until that flag is set, startInit parks in the waiting state (-2) and
 * init resumes it. The start runs only in the main process or in a process whose name contains
 * "miniapp". It reads csj_content.json from assets and hands an InitRequest to DpInitializer,
 * whose InitListener reports success, retries, or finally reports failure. The outcome is cached,
 * so later callbacks are answered at once, and restart clears it.
 */
package app.startup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.init.DpInitializer;

import callback.InitCallback;

import model.AppConfig;

import logging.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 穿山甲内容初始化管理类
 */
public class SdkInitManager {
    /**
     * Created eagerly at class load, so the constructor builds the main-looper Handler before any
     * caller arrives.
     */
    private static final SdkInitManager INSTANCE = new SdkInitManager();

    /**
     * 存放sdk配置的key
     */
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    /**
     * SDK配置文件名
     */
    private static final String CONFIG_FILE_NAME = "csj_content.json";

    public static SdkInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * 错误码
     */
    private int errorCode;
    /**
     * 错误提示
     */
    private String errorMessage;
    /**
     * 初始化是否成功
     */
    private Boolean initSuccess;
    /**
     * 是否自动初始化
     */
    private Boolean autoStart;

    /**
     * 初始化状态，-1表示未初始化，-2表示等待初始化，0表示初始化中
     */
    private int initState;
    /**
     * 当前初始化重试次数
     */
    private int retryCount;


    /**
     * Guarded by this object's lock and cleared only after success. After a failure the callbacks
     * stay registered, so a later failure notifies them again.
     */
    private final List<InitCallback> callbacks;


    /**
     * 穿山甲内容初始化相关信息
     */
    private AppConfig sdkConfig;
    /**
     * QFQ SDK信息
     */
    private QfqSdkInfo sdkInfo;
    /**
     * 穿山甲直播广告id
     */
    private String liveAdCodeId;

    /**
     * Assigned only by init; startInit and the asset reader both read it.
     */
    private Context appContext;
    /**
     * Delivers every callback on the main thread, because fail and dispatchSuccess can run on the
     * asset-reading thread.
     */
    private Handler handler;

    /**
     * 穿山甲内容初始化实例类
     */
    private DpInitializer contentInitializer;

    private SdkInitManager() {
        handler = new Handler(Looper.getMainLooper());

        initState = -1;

        callbacks = new ArrayList<>();
    }

    /**
     * 添加回调
     */
    public synchronized void addCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }

        // With a cached outcome, the callback is answered at once on the caller's thread. It is
        // not stored and no new start is triggered.
        Boolean success = initSuccess;
        if (success != null) {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onError(errorCode, errorMessage);
            }

            return;
        }

        // Duplicate registrations are ignored, so one callback gets one post per outcome.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }

        // Every registration tries to start; startInit returns early while a start is already
        // running (state 0).
        startInit();
    }

    /**
     * 删除指定回调
     */
    public synchronized void removeCallback(InitCallback callback) {
        if (callback != null && callbacks.contains(callback)) {
            callbacks.remove(callback);
        }
    }


    /**
     * 开始初始化
     *
     * @param autoStart 是否自动启动
     */
    public synchronized void init(Context context, boolean autoStart, QfqSdkInfo sdkInfo) {
        // Only the main process stores the SDK info as JSON under SDK_INFO_KEY; other processes
        // keep it only in memory.
        if (QfqSystemUtil.isMainProcess(context)) {
            //把sdkInfo缓存起来
            String json = QfqStringUtil.toJson(sdkInfo);
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, json);
        }
        appContext = context;
        this.sdkInfo = sdkInfo;

        this.autoStart = autoStart;

        // A startInit that parked in -2 because autoStart was unknown resumes here, now that
        // autoStart is set.
        if (initState == -2) {
            startInit();
        }
    }

    /**
     * 开始初始化
     */
    public synchronized void startInit() {
        // Repeated calls before init stay parked without redoing the process checks.
        if (initState == -2 && autoStart == null) {
            Logger.debug("\u7b49\u5f85QFQ SDK \u521d\u59cb\u5316\u5b8c\u6210");
            return;
        }

        //是否是主进程
        boolean mainProcess = QfqSystemUtil.isMainProcess(appContext);
        //是否是小程序进程
        String processName = QfqSystemUtil.getProcessName(appContext);
        boolean isMiniappProcess = false;
        // A name such as "com.x:miniapp1" counts as a mini-app process.
        if (!TextUtils.isEmpty(processName) && processName.contains("miniapp")) {
            isMiniappProcess = true;
        }
        //既不是主进程，也不是小程序进程，不需要做初始化
        if (!mainProcess && !isMiniappProcess) {
            Logger.debug("\u65e2\u4e0d\u662f\u4e3b\u8fdb\u7a0b\uff0c\u4e5f\u4e0d\u662f\u5c0f\u7a0b\u5e8f\u8fdb\u7a0b\uff0c\u4e0d\u9700\u8981\u505a\u521d\u59cb\u5316");
            return;
        }
        // Only init sets autoStart, so an earlier call records -2 and lets init call back in.
        if (autoStart == null) {
            initState = -2;
            Logger.debug("\u7b49\u5f85QFQ SDK \u521d\u59cb\u5316\u5b8c\u6210");
            return;
        }
        if (initState == 0) {
            Logger.debug("\u7a7f\u5c71\u7532\u5185\u5bb9\u521d\u59cb\u5316\u4e2d");
            return;
        }
        // From idle or waiting the state moves to 0, so overlapping calls return at the check
        // above.
        if (initState == -1 || initState == -2) {
            initState = 0;
            Logger.debug("\u7a7f\u5c71\u7532\u5185\u5bb9\u521d\u59cb\u5316\u5f00\u59cb\u6267\u884c[processName=" + processName + "]");
        }

        // Missing SDK info fails with code 401 and resets the state to -1.
        if (sdkInfo == null) {
            fail(401, "qfqSdkInfo is null");
        } else {
            // The main-process flag, not the autoStart field, is what goes into the request's
            // autoStart.
            loadConfig(mainProcess);
        }
    }

    private void loadConfig(boolean autoStart) {
        // A config parsed on an earlier attempt is reused, so retries start synchronously on the
        // caller's thread and skip the asset read.
        if (sdkConfig != null) {
            //如果sdk配置已经拉取到了就直接初始化sdk
            startSdk(sdkConfig, autoStart);
            return;
        }
        // Asset I/O runs on a new thread, and startSdk then runs there without holding this
        // object's lock.
        new Thread(() -> {
            readConfigFromAssets(autoStart);
        }).start();
    }

    /**
     * 从aseets目录获取穿山甲配置
     */
    private void readConfigFromAssets(boolean autoStart) {
        Logger.debug("\u4eceassets\u76ee\u5f55\u83b7\u53d6\u7a7f\u5c71\u7532\u914d\u7f6e");

        try {
            StringBuilder builder = new StringBuilder();
            // Lists the assets root and opens only an entry named exactly csj_content.json.
            String[] files = appContext.getAssets().list("");
            for (String file : files) {
                if (CONFIG_FILE_NAME.equals(file)) {
                    try {
                        InputStream inputStream = appContext.getAssets().open(file);
                        InputStreamReader isr = new InputStreamReader(inputStream);
                        BufferedReader br = new BufferedReader(isr);
                        String line = "";
                        while ((line = br.readLine()) != null) {
                            // Each line is trimmed and the lines are joined with no separator, so
                            // a line reading "  \"a\": 1," adds "\"a\": 1," to the JSON.
                            builder.append(line.trim());
                        }
                        br.close();
                        isr.close();
                        inputStream.close();

                        sdkConfig = QfqStringUtil.fromJson(builder.toString(), AppConfig.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.debug(e.getMessage());
                    }
                    // Scanning stops at the matching name, whether or not parsing succeeded.
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Runs even after an exception; a missing or unparsable file leaves sdkConfig null, which
        // startSdk turns into a 404 failure.
        startSdk(sdkConfig, autoStart);
    }


    /**
     * 启动穿山甲内容SDK
     */
    private void startSdk(AppConfig sdkConfig, boolean autoStart) {
        if (sdkConfig == null) {
            Logger.error("\u83b7\u53d6\u7a7f\u5c71\u7532\u914d\u7f6e\u5931\u8d25");
            fail(404, "\u83b7\u53d6\u7a7f\u5c71\u7532\u914d\u7f6e\u5931\u8d25");
        } else {
            Logger.info("\u83b7\u53d6\u7a7f\u5c71\u7532\u914d\u7f6e\u6210\u529f");
            InitRequest request = new InitRequest();
            request.autoStart = autoStart;
            request.info = sdkInfo;
            request.config = sdkConfig;
            // A fresh listener routes the SDK's result back into this manager.
            request.listener = new InitListener(appContext);
            // The live ad id is captured only when the config has a live section; otherwise any
            // earlier value is kept.
            if (sdkConfig.live != null) {
                liveAdCodeId = sdkConfig.live.live_card_ad_code_id;
            }
            // A single DpInitializer is reused across retries and restarts.
            if (contentInitializer == null) {
                contentInitializer = new DpInitializer();
            }
            contentInitializer.init(appContext, request);
        }
    }

    /**
     * Caches the failure for later addCallback calls and returns the state to -1, so startInit or
     * restart can try again.
     */
    private synchronized void fail(int code, String message) {
        Logger.info(String.format("\u7a7f\u5c71\u7532\u5185\u5bb9\u521d\u59cb\u5316\u5931\u8d25\u3010%s\u3011", message));
        errorCode = code;
        errorMessage = message;
        initSuccess = false;
        initState = -1;
        for (InitCallback callback : callbacks) {
            handler.post(() -> callback.onError(code, message));
        }
    }

    private synchronized void dispatchSuccess() {
        Logger.info("\u7a7f\u5c71\u7532\u5185\u5bb9\u521d\u59cb\u5316\u6210\u529f");
        initSuccess = true;

        // Also resets the state to -1; because initSuccess is now true, addCallback answers
        // directly instead of starting again.
        initState = -1;

        for (InitCallback callback : callbacks) {
            handler.post(() -> callback.onSuccess());
        }
        // Clearing is safe after posting, because each posted lambda already holds its callback.
        callbacks.clear();
    }

    public class InitListener implements DPSdk.StartListener {
        private final Context context;

        public InitListener(Context context) {
            this.context = context;
        }

        @Override
        public void onStartComplete(boolean isSuccess, String message) {
            Logger.error(String.format("DPSdk onInitComplete [%b, %s, %d]", isSuccess, message, retryCount));
            if (isSuccess) {
                notifySuccess(SdkInitManager.this);
            } else if (retryCount < 10) {
                retryCount++;
                if (retryCount > 3) {
                    //延迟进行重试
                    new Handler().postDelayed(() -> retryInit(), retryCount * 200);
                } else {
                    //立即重试
                    retryInit();
                }
            } else {
                notifyFailure(SdkInitManager.this, 400, message);
            }
        }

        /**
         * Forcing the state to -1 keeps the in-progress guard from swallowing the retry. With the
         * config cached, startInit goes straight to startSdk.
         */
        private void retryInit() {
            synchronized (SdkInitManager.this) {
                initState = -1;
                startInit();
            }
        }
    }

    public static void notifySuccess(SdkInitManager manager) {
        manager.dispatchSuccess();
    }

    public static void notifyFailure(SdkInitManager manager, int code, String message) {
        manager.fail(code, message);
    }

    public static int getRetryCount(SdkInitManager manager) {
        return manager.retryCount;
    }

    /**
     * Returns the count from before the increment.
     */
    public static int incrementRetryCount(SdkInitManager manager) {
        return manager.retryCount++;
    }

    /**
     * 重新初始化
     */
    public void restart() {
        // Acts only once an outcome exists, and checks again under the lock so two concurrent
        // restarts don't both reload. It clears the cached outcome and the retry count, sets the
        // state to 0 directly, and passes true as autoStart in place of the process flag.
        if (initSuccess != null) {
            synchronized (this) {
                if (initSuccess != null) {
                    initSuccess = null;
                    retryCount = 0;
                    initState = 0;
                    loadConfig(true);
                }
            }
        }
    }
}
