/*
 * Carries the inputs a content initializer needs: the start flag, the start listener, the parsed
 * config and the SDK info.
 */
package app.startup;

import com.bytedance.sdk.dp.DPSdk;

import model.AppConfig;

import vch.qqf.common.bean.QfqSdkInfo;

public class InitRequest {
    public boolean autoStart;
    public DPSdk.StartListener listener;
    public AppConfig config;
    public QfqSdkInfo info;

    public static int selectVariant(double a, long b, long c, int d) {
        // Returns the same fixed value for any arguments.
        return 1794830076;
    }

    public static void recordTiming(double a, float b) {
    }
}
