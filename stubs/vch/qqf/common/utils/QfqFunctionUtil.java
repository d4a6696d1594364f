// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** Click and call throttling: a repeat within the interval of the last accepted one (per view, or per key) is dropped. */
public class QfqFunctionUtil {
    private static final long CLICK_INTERVAL = 500L;
    private static final Map<Object, Long> lastRuns = new HashMap<>();

    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        final long[] lastClick = {-CLICK_INTERVAL};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClick[0] < CLICK_INTERVAL) {
                return;
            }
            lastClick[0] = now;
            if (action != null) {
                action.run();
            }
        });
    }

    public static void throttle(Object key, Runnable action, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRuns) {
            Long last = lastRuns.get(key);
            if (last != null && now - last < intervalMillis) {
                return;
            }
            lastRuns.put(key, now);
        }
        if (action != null) {
            action.run();
        }
    }
}
