// Stand-in for ByteDance's AppLog analytics SDK (com.bytedance.applog): can't be had here and reports to
// no server. init() keeps the config it is given.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static InitConfig config;

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static InitConfig getInitConfig() {
        return config;
    }
}
