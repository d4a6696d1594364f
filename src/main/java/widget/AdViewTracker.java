package widget;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Remembers when each ad container last showed an ad.
 */
public class AdViewTracker {
    private static final Map<View, Long> shownAt = new WeakHashMap<>();

    public static void markShown(View container) {
        if (container != null) {
            shownAt.put(container, SystemClock.elapsedRealtime());
        }
    }
}
