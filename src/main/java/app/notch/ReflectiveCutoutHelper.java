/*
 * Detects a notch on API 26 and later by loading a vendor class through the window's class loader
 * and calling a boolean method on it; any failure means no cutout. No layout flag is set:
 * applyShortEdges only shows the status bar placeholder when a cutout is found, onPauseCutout
 * repeats that, and the cutout height is taken as the status bar height.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import ui.statusbar.StatusBarHelper;
import codec.StringDecoder;

public class ReflectiveCutoutHelper extends CutoutCompat.BaseCutoutHelper {
    private Class targetClass;
    private Method cutoutMethod;
    private static final String EMPTY = "";
    
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasCutout(Window window) {
        final boolean DEFAULT = false;
        if (window == null)
            return DEFAULT;
        final ClassLoader loader = window.getContext().getClassLoader();
        boolean result = DEFAULT;
        // Asks a vendor notch API, loaded by reflection, whether feature 32 is present
        try {
            // The class and method are looked up again on every call; the fields just keep the
            // latest lookup.
            targetClass = loader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cutoutMethod = targetClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            // A null or non-Boolean result fails on the cast inside the try and leaves result
            // false.
            result = (boolean)cutoutMethod.invoke(targetClass, 32);
        } catch(Throwable e) { }
        return result;        
    }
    
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyShortEdges(Activity activity, CutoutCompat.CutoutCallback callback) {
        super.applyShortEdges(activity, callback);
        if (hasCutout(activity.getWindow())) {
            StatusBarHelper.showStatusBarPlaceholder(activity.getWindow());
        }
    }
    
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyShortEdgesOnCreate(Activity activity, CutoutCompat.CutoutCallback callback) {
        super.applyShortEdgesOnCreate(activity, callback);
    }
    
    @Override
    public void reapplyShortEdges(Activity activity, CutoutCompat.CutoutCallback callback) {
        // Only the superclass step runs here, so no placeholder is shown on reapply.
        super.reapplyShortEdges(activity, callback);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)    
    public void onPauseCutout(Activity activity, CutoutCompat.CutoutCallback callback) {
        // Re-running applyShortEdges also runs the superclass apply step again before the
        // placeholder.
        applyShortEdges(activity, callback);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) 
            return 0;
        // The status bar height stands in for a measured cutout depth.
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

}
