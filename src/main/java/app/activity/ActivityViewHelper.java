package app.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts an overlay view on top of an activity's content and takes it off again.
 */
public class ActivityViewHelper {

    public static void attach(Activity activity, View overlayView) {
        if (activity == null || overlayView == null || overlayView.getParent() != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(overlayView);
        }
    }

    public static void detach(Activity activity, View overlayView) {
        if (overlayView != null && overlayView.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlayView.getParent()).removeView(overlayView);
        }
    }

    /** The activity is alive and its window is on screen. */
    public static boolean isVisible(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed()
                && activity.getWindow().getDecorView().isShown();
    }
}
