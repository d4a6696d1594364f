package app.adholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * The loading overlay shown over an activity while a full-screen ad loads. The app hands in the view
 * factory once (setListener); each ad gets its own player that starts and stops the overlay.
 */
public class AdManagerHolder {
    private static final AdManagerHolder INSTANCE = new AdManagerHolder();
    private static ViewCreator viewCreator;

    public interface ViewCreator {
        View createView(AdPlayer player, View container, int advertType);
    }

    public static AdManagerHolder getInstance() {
        return INSTANCE;
    }

    public static void setListener(ViewCreator creator) {
        viewCreator = creator;
    }

    public AdPlayer createPlayer(Activity activity) {
        return new AdPlayer(activity);
    }

    public AdPlayer getAdPlayer(Activity activity) {
        return createPlayer(activity);
    }

    public static class AdPlayer {
        private final WeakReference<Activity> activityRef;
        private final Runnable dismiss = this::stop;
        private View overlay;

        AdPlayer(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public Context getContext() {
            return activityRef.get();
        }

        public Runnable getRunnable() {
            return dismiss;
        }

        /** Shows the overlay, if the app handed in a view factory and the activity is still there. */
        public void start() {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || viewCreator == null) {
                return;
            }
            overlay = viewCreator.createView(this, overlay, 0);
            if (overlay != null && overlay.getParent() == null) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                content.addView(overlay, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        public void stop() {
            if (overlay != null && overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
        }

        public void release() {
            stop();
            overlay = null;
        }
    }
}
