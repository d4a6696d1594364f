/*
 * Detects a notch by resolving a vendor resource by name, type and package and treating a
 * non-empty string value as a cutout, then turns on the vendor layout mode by setting an int field
 * on WindowManager.LayoutParams to 1 through reflection. There is no API-level guard.
 * applyShortEdges sets the field and shows the status bar placeholder, reapplyShortEdges sets the
 * field only, onPauseCutout re-runs applyShortEdges, and the cutout height is the status bar
 * height. hasCutout repeats the resource lookup on every call.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import ui.statusbar.StatusBarHelper;
import codec.StringDecoder;

public class ResourceCutoutHelper extends CutoutCompat.BaseCutoutHelper {
    @Override
    public boolean hasCutout(Window window) {
        boolean result = false;
        // A null window reports no cutout before any resource lookup.
        if (window == null)
            return result;
        // A non-empty vendor resource string marks a notched device
        try {
            final String identifier = StringDecoder.decode(new byte[]{}, new byte[]{});
            final Resources resources = window.getContext().getResources();
            final int resId = resources.getIdentifier(identifier, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String resultStr = null;
            // getIdentifier returns 0 when no such resource exists, so resultStr stays null and
            // the result is false.
            if (resId > 0) {
                resultStr = resources.getString(resId);
            }
            // A resource that exists but is blank still counts as no cutout.
            result = resultStr != null && !TextUtils.isEmpty(resultStr);
        } catch(Exception e) {
            // Any lookup failure, such as a missing resource, reports no cutout.
            return result;
        }
        return result;
    }
    
    @Override
    public void applyShortEdges(Activity activity, CutoutCompat.CutoutCallback callback) {
        super.applyShortEdges(activity, callback);
        if (hasCutout(activity.getWindow())) {
            final Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Sets the vendor cutout layout flag by reflection
            try {
                Class cls = lp.getClass();
                // getField finds only public fields, including inherited ones; if the field is
                // absent the exception is logged and the window keeps its attributes.
                Field fld = cls.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                fld.setAccessible(true);
                fld.setInt(lp, 1);
                // setAttributes is what makes the window pick up the changed field.
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The placeholder is shown even when setting the field failed, since it only depends
            // on hasCutout.
            StatusBarHelper.showStatusBarPlaceholder(activity.getWindow());
        }
    }
    
    @Override
    public void reapplyShortEdges(Activity activity, CutoutCompat.CutoutCallback callback) {
        super.reapplyShortEdges(activity, callback);
        // The same field is set again here, but unlike applyShortEdges no placeholder is shown.
        if (hasCutout(activity.getWindow())) {
            final Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                Class cls = lp.getClass();
                Field fld = cls.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                fld.setAccessible(true);
                fld.setInt(lp, 1);
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPauseCutout(Activity activity, CutoutCompat.CutoutCallback callback) {
        // Each pause re-checks the resource and repeats the field update and placeholder.
        applyShortEdges(activity, callback);
    }
    
    @Override
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window))
            return 0;

        // The status bar height stands in for a measured cutout depth.
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }
}
