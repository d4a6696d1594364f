/*
 * Registers the application with ServiceManager when this FileProvider is created, which happens
 * at process start before Application.onCreate, and otherwise keeps FileProvider's file-sharing
 * behavior.
 */
package app.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.service2.ServiceManager;

/**
 * 控制文件授权
 */
public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        // The result is discarded, and every static helper here returns a fixed value.
        scaleFactor(4479557002204470092L, true);

        ServiceManager.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static long getTimeout(int i0) {
        return -5108753236693793152L;
    }

    public static boolean checkDelay(long l0, double a, int t, double b) {
        return true;
    }

    public static float scaleFactor(long l0, boolean s) {
        return 0.58549714F;
    }

    public static void noop() {
    }
}
