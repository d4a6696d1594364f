package app.statusbar;

import android.app.Activity;

/**
 * Supplies the status bar height where a device reports it its own way; ScreenUtils2 uses the
 * system lookups while none is set.
 */
public interface StatusBarDelegate {

    boolean hasDelegateSupport(Activity activity);

    int getStatusBarHeight(Activity activity);
}
