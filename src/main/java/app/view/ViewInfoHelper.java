package app.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * What an ad view looks like on screen when an ad event is reported: its size, place, visibility and
 * how many views it holds, with the platform that served the ad.
 */
public class ViewInfoHelper {

    public static Map<String, Object> collect(View view, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (view == null) {
            return info;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        info.put("x", location[0]);
        info.put("y", location[1]);
        info.put("width", view.getWidth());
        info.put("height", view.getHeight());
        info.put("shown", view.isShown());
        info.put("views", countViews(view));
        return info;
    }

    public static Map<String, Object> collectFrom(Activity activity, String platform) {
        return collect(activity == null ? null : activity.getWindow().getDecorView(), platform);
    }

    private static int countViews(View view) {
        int count = 1;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countViews(group.getChildAt(i));
            }
        }
        return count;
    }
}
