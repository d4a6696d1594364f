package app.notch;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import strategy.AdLoader;
import strategy.AppManager;

/**
 * The base of the notch helpers: a page laid out full screen, under a status bar placeholder where
 * the helper finds a notch.
 */
public class CutoutCompat {

    /** Told when a helper has laid out a page around the notch. */
    public interface CutoutCallback {
    }

    public abstract static class BaseCutoutHelper implements AppManager {

        public abstract boolean hasCutout(Window window);

        public abstract int getCutoutHeight(Window window);

        /** Lays the page out full screen; a helper adds its notch mode on top. */
        public void applyShortEdges(Activity activity, CutoutCallback callback) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        public void applyShortEdgesOnCreate(Activity activity, CutoutCallback callback) {
            applyShortEdges(activity, callback);
        }

        public void reapplyShortEdges(Activity activity, CutoutCallback callback) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        public void onPauseCutout(Activity activity, CutoutCallback callback) {
            reapplyShortEdges(activity, callback);
        }

        @Override
        public boolean supportsDarkMode(Window window) {
            return hasCutout(window);
        }

        @Override
        public int getStatusBarHeight(Window window) {
            return getCutoutHeight(window);
        }

        @Override
        public void setDarkModePortrait(Activity activity, AdLoader callback) {
            applyShortEdges(activity, callback);
        }

        @Override
        public void setDarkModeLandscape(Activity activity, AdLoader callback) {
            reapplyShortEdges(activity, callback);
        }

        @Override
        public void applyDarkMode(Activity activity, AdLoader callback) {
            applyShortEdgesOnCreate(activity, callback);
        }

        @Override
        public void setLightMode(Activity activity, AdLoader callback) {
            onPauseCutout(activity, callback);
        }

        @Override
        public void reset(Activity activity) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
