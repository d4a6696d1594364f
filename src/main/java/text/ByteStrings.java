/*
 * Status-bar delegate that reads the top system-window inset of the activity's decor view. Support
 * is reported only while those insets exist.
 */
package text;

import android.app.Activity;
import android.view.WindowInsets;

import app.statusbar.StatusBarDelegate;

/** Status-bar height from the window's own insets, once the window has them. */
public final class ByteStrings implements StatusBarDelegate {
    @Override
    public boolean hasDelegateSupport(Activity activity) {
        return insets(activity) != null;
    }

    @Override
    public int getStatusBarHeight(Activity activity) {
        WindowInsets insets = insets(activity);
        // Before the insets exist they read as null, so the height is 0.
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    private static WindowInsets insets(Activity activity) {
        // A null activity or window returns null, which the two public methods treat as
        // unsupported or height 0.
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView().getRootWindowInsets();
    }
}
