/*
 * Reads a JSON content configuration from the app's assets, keeps it in memory, starts AppLog once
 * and then hands the stored SDK info and the configuration to a callback. updateSdkInfo has to run
 * before init, because init only continues after it has recorded whether the SDK started. The
 * first successful init parses the asset file on a new thread, and later calls reuse the parsed
 * object. initAppLogAndNotify is synchronized and checks the appLogInited flag while holding the
 * lock, so overlapping loads run AppLog.init only once.
 */
package sdk.config;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import callback.ContentConfigCallback;

import model.AppConfig;

import logging.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 内容配置管理类
 */
public class ContentConfigManager {
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    private static ContentConfigManager instance;
    public final String contentFileName = "csj_content.json";
    /**
     * Three states: null means updateSdkInfo has not run yet, and init reports that as 401
     * "initializing"; true or false is the reported outcome of SDK startup.
     */
    private Boolean initSuccess;
    /**
     * Set only after AppLog.init returns without throwing, so a failed start is tried again on the
     * next successful init.
     */
    private boolean appLogInited;
    private QfqSdkInfo sdkInfo;
    /**
     * Stays null until an asset parse succeeds, and each init call tries the read again while it
     * is null.
     */
    private AppConfig contentConfig;


    public ContentConfigManager() {

    }

    public static ContentConfigManager getInstance() {
        if (instance == null) {
            synchronized (ContentConfigManager.class) {
                if (instance == null) {
                    instance = new ContentConfigManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context, final ContentConfigCallback callback) {
        if (callback == null) {
            return;
        }

        if (initSuccess == null) {
            callback.onError(401, "qfq sdk初始化中");
            return;
        }
        if (initSuccess) {
            // With a cached config the callback runs on the caller's thread; the load path below
            // calls it from the background thread instead.
            if (contentConfig != null) {
                initAppLogAndNotify(context, callback);
            } else {
                // 在子线程中读取assets配置
                new Thread(
                        () -> loadConfigFromAssets(context, callback)
                ).start();
            }
        } else {
            callback.onError(401, "qfq sdk初始化失败");
        }

    }

    public void updateSdkInfo(Context context, boolean initSuccess, QfqSdkInfo sdkInfo) {
        if (QfqSystemUtil.isMainProcess(context)) {
            // Only the main process writes the info to preferences, while every process keeps it
            // in memory.
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, QfqStringUtil.toJson(sdkInfo));
        }
        this.sdkInfo = sdkInfo;
        this.initSuccess = initSuccess;
    }

    /**
     * 从assets目录中读取内容配置
     */
    private void loadConfigFromAssets(Context context, final ContentConfigCallback callback) {
        Logger.debug("从assets目录获取穿山甲内容配置");
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // Only the assets root is listed, and the file must match contentFileName exactly; if
            // it is not there, nothing is parsed and the callback gets 404.
            String[] fileNames = context.getAssets().list("");
            for (String fileName : fileNames) {
                if (this.contentFileName.equals(fileName)) {
                    try {
                        InputStream is = context.getAssets().open(fileName);
                        InputStreamReader isr = new InputStreamReader(is);
                        BufferedReader bufferedReader = new BufferedReader(isr);
                        String line;
                        while ((line = bufferedReader.readLine()) != null ) {
                            // Lines are trimmed and joined with no separator before parsing.
                            stringBuilder.append(line.trim());
                        }
                        bufferedReader.close();
                        isr.close();
                        is.close();
                        // If reading or parsing throws, the exception is logged and contentConfig
                        // keeps its old value.
                        this.contentConfig = QfqStringUtil.fromJson(stringBuilder.toString(),  AppConfig.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.debug(e.getMessage());
                    }
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs even when the read failed, so the callback always gets either onSuccess or the 404
        // error.
        initAppLogAndNotify(context, callback);
    }

    private synchronized void initAppLogAndNotify(Context context, ContentConfigCallback callback) {
        if (contentConfig == null) {
            Logger.error("获取穿山甲内容配置失败");
            callback.onError(404, "加载内容配置失败");
            return;
        }

        Logger.info("获取穿山甲内容配置成功");

        // 初始化AppLog
        if (!this.appLogInited) {
            try {
                Logger.debug("initAppLog");
                InitConfig initConfig = new InitConfig(
                        this.contentConfig.init.app_id, this.sdkInfo.getAppChannel()
                );
                initConfig.setUriConfig(0);
                initConfig.setLogger((s, throwable) -> Logger.debug("initAppLog:" + s));
                initConfig.setAbEnable(true);
                initConfig.setAutoStart(true);
                AppLog.init(context, initConfig);
                appLogInited = true;
            } catch (Exception ignored) {
            }
        }
        callback.onSuccess(this.sdkInfo, this.contentConfig);
    }
}
