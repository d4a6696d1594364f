package strategy;

import android.app.Activity;
import android.view.Window;

/**
 * A notch (display cutout) strategy as app.statusbar.StatusBarHelper calls it; the helpers of
 * app.notch implement it through CutoutCompat.BaseCutoutHelper.
 */
public interface AppManager {
    /** Whether the window's screen has a notch. */
    boolean supportsDarkMode(Window window);

    /** The notch height in pixels, 0 without one. */
    int getStatusBarHeight(Window window);

    void setDarkModePortrait(Activity activity, AdLoader callback);

    void setDarkModeLandscape(Activity activity, AdLoader callback);

    void applyDarkMode(Activity activity, AdLoader callback);

    void setLightMode(Activity activity, AdLoader callback);

    void reset(Activity activity);
}
