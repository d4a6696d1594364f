package app.util4;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.function.Consumer;

/**
 * Window and view attributes against screen capture and overlaid touches.
 */
public class WindowAttrHelper {

    /** Sets FLAG_SECURE on the attributes and reports that the flag is no longer pending (false). */
    public static void applyWindowAttrs(WindowManager.LayoutParams attrs, Consumer<Boolean> pending) {
        attrs.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        if (pending != null) {
            pending.accept(false);
        }
    }

    /** Touches that reach the view through another window on top of it are dropped. */
    public static void apply(View view) {
        if (view != null) {
            view.setFilterTouchesWhenObscured(true);
        }
    }

    public static void attachToGroup(ViewGroup group) {
        apply(group);
    }
}
