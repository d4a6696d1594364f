/*
 * Starts the AppLog and DPSdk libraries from a single InitRequest. init returns quietly unless
 * info, config and listener are all present and autoStart is set. It then runs applyConfig, which
 * is empty, sets up AppLog with the config's app id and the app channel, and finally initializes
 * and starts DPSdk with a live config built from that same app id. Teenager mode is read from the
 * custom config and reported through a privacy controller.
 */
package app.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import model.AppConfig;

import logging.Logger;

import app.startup.InitRequest;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 普通初始化实现
 */
public class DpInitializer {
    
    /**
     * Passed to DPSdk.init as the content config name; it is a constant and is not read from
     * AppConfig.
     */
    private final String contentConfigName = "csj_content.json";
    
    /**
     * 内容初始化
     */
    private void initDpSdk(@NonNull Context context, @NonNull QfqSdkInfo info,
                           @NonNull DPSdkConfig.LiveConfig liveConfig, @NonNull DPSdk.StartListener listener) {
        // 构建 DP SDK 配置
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder().debug(info.isDebug());

        DPSdkConfig dpSdkConfig = builder
                .liveConfig(liveConfig)
                .build();


        boolean isTeenagerMode = false;
        // Without a custom config the flag stays false.
        if (info.getCustomConfig() != null) {
            isTeenagerMode = info.getCustomConfig().optBoolean("isTeenagerMode");
        }
        Logger.debug("青少年模式:" + isTeenagerMode);
        // Copied into a final local because isTeenagerMode is reassigned, and the anonymous
        // controller can only capture effectively final variables.
        final boolean teenagerMode = isTeenagerMode;
        dpSdkConfig.setPrivacyController(new IDPPrivacyController() {


            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }
        });
        // 初始化 DP SDK
        try {
            // init runs before start; an exception from either one only logs a warning, so the
            // caller of init never sees the failure.
            DPSdk.init(context, contentConfigName, dpSdkConfig);
            DPSdk.start(listener);
            Logger.warn("DPSdk.init listener is null:" + (listener == null));
        } catch (Exception e) {
            Logger.warn("DPSdk.init error:" + e.getMessage());
        }

    }

    /**
     * 构建 LiveConfig
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(AppConfig appConfig) {
        Logger.info("LiveConfig app_id:" + appConfig.init.app_id);
        // AppLog's InitConfig uses the same init.app_id, so both libraries share one app id.
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(appConfig.init.app_id);
    }

    /**
     * 初始化入口
     */
    public void init(@NonNull Context context, @NonNull InitRequest request) {
        // 检查必要参数
        if (request.info == null || request.config == null || request.listener == null) {
            return;
        }

        // With autoStart false nothing is initialized and nothing is logged.
        if (!request.autoStart) {
            return;
        }
        Logger.info("NormalInitializer init");

        // 应用配置
        applyConfig(request.config);

        // 分类初始化
        initAppLog(context, request.info, request.config);

        // Runs after initAppLog, so AppLog is already set up when DPSdk starts.
        initDpSdk(context, request.info, buildLiveConfig(request.config), request.listener);
    }

    /**
     * 应用配置
     */
    private void applyConfig(AppConfig appConfig) {
    }

    /**
     * 初始化 AppLog
     */
    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo info, @NonNull AppConfig appConfig) {
        Logger.info("NormalInitializer initAppLog");
        final InitConfig config = new InitConfig(appConfig.init.app_id, info.getAppChannel());
        config.setUriConfig(0);
        // Sends AppLog's own log lines to Logger at info level; the throwable argument is dropped.
        config.setLogger((log, tr) -> {
            Logger.info("initAppLog:" + log);
        });
        config.setAbEnable(true);
        config.setAutoStart(true);
        AppLog.init(context, config);
    }

    /**
     * Returns the same constant on every call.
     */
    public static double defaultRatio() {
        return 0.3718214249096322;
    }
}
