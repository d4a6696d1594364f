// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp, DPSdk): that SDK and its content server
// can't be had here. init() reads the named JSON config from the app's assets; start() answers through the
// caller's listener whether that config could be read. The factory builds empty content widgets.
package com.bytedance.sdk.dp;

import android.content.Context;

import java.io.InputStream;

public final class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static Context appContext;
    private static String configName;
    private static DPSdkConfig sdkConfig;
    private static boolean startSuccess;
    private static IDPWidgetFactory factory;
    private static IDPLiveService liveService;

    private DPSdk() {
    }

    public static void init(Context context, String configFileName, DPSdkConfig config) {
        appContext = context.getApplicationContext();
        configName = configFileName;
        sdkConfig = config;
    }

    public static void start(StartListener listener) {
        String message;
        if (appContext == null) {
            message = "DPSdk not init";
        } else {
            try (InputStream in = appContext.getAssets().open(configName)) {
                startSuccess = in.read() != -1;
                message = startSuccess ? "success" : "config is empty";
            } catch (Exception e) {
                startSuccess = false;
                message = "config not found: " + configName;
            }
        }
        if (listener != null) {
            listener.onStartComplete(startSuccess, message);
        }
    }

    public static boolean isStartSuccess() {
        return startSuccess;
    }

    public static DPSdkConfig getConfig() {
        return sdkConfig;
    }

    /** Null until start() succeeded, as callers check. */
    public static IDPWidgetFactory factory() {
        if (!startSuccess) {
            return null;
        }
        if (factory == null) {
            factory = new IDPWidgetFactory.EmptyFactory();
        }
        return factory;
    }

    public static IDPLiveService liveService() {
        if (liveService == null) {
            liveService = listener -> {
                if (listener != null) {
                    listener.onRegistered(startSuccess);
                }
            };
        }
        return liveService;
    }
}
