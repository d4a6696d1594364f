/*
 * Handles display cutouts on API 28 and later through the platform DisplayCutout API, as one
 * CutoutCompat.BaseCutoutHelper implementation. hasCutout and getCutoutHeight read the decor
 * view's root insets, so both report no cutout until those insets exist. applyShortEdges lets
 * content reach into short-edge cutouts and shows the status bar placeholder, while
 * reapplyShortEdges only sets the mode again. Each override runs the superclass step first.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import ui.statusbar.StatusBarHelper;

public class DisplayCutoutHelper extends CutoutCompat.BaseCutoutHelper {
    
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasCutout(Window window) {
        final WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        // Root insets are null until the decor view is attached, which is read here as no cutout.
        if (rootWindowInsets == null)
            return false;
        final DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        // Any non-null rect list counts; its size is not checked.
        return displayCutout != null && displayCutout.getBoundingRects() != null;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)    
    public void applyShortEdges(Activity activity, CutoutCompat.CutoutCallback callback) {
        super.applyShortEdges(activity, callback);

        // Without a cutout the layout mode stays as it was and no placeholder is shown.
        if (!hasCutout(activity.getWindow())) {
            return;
        }
        final WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // Changing the LayoutParams object alone does not update the window; setAttributes pushes
        // it.
        activity.getWindow().setAttributes(layoutParams);
        StatusBarHelper.showStatusBarPlaceholder(activity.getWindow());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void reapplyShortEdges(Activity activity, CutoutCompat.CutoutCallback callback) {
        super.reapplyShortEdges(activity, callback);

        // Unlike applyShortEdges, this sets the mode with no hasCutout check and no placeholder.
        final WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
    }
    
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getCutoutHeight(Window window) {
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        if (rootWindowInsets == null)
            return 0;

        final DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        // Only the top safe inset is returned, so a cutout on another edge is reported by whatever
        // top inset the platform gives, not its own depth.
        return (displayCutout != null && displayCutout.getBoundingRects() != null) ? displayCutout.getSafeInsetTop() : 0;
        
    }
}
