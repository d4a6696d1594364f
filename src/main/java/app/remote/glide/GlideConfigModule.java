/*
 * Registers a Glide module through the @GlideModule annotation and takes all its configuration
 * from BaseAppModule; each of its four static helpers returns a fixed value whatever its
 * arguments.
 */
package app.remote.glide;

import app.registry.BaseAppModule;

import com.bumptech.glide.annotation.GlideModule;

/**
 * Glide配置模块
 */
@GlideModule
public class GlideConfigModule extends BaseAppModule {

    public static int resolveRetryCount(double weight, String id, String value, double probability) {
        return 1426501834;
    }

    public static boolean isExpired(long id, long level, boolean value) {
        return false;
    }

    public static long nextBackoff(long key, int category, String message, double weight) {
        return 2212517306032728395L;
    }

    public static int clampValue(int category, double value) {
        return 1078009530;
    }
}
