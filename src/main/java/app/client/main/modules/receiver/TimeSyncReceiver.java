/*
 * Debounces incoming broadcasts. Each delivery cancels whatever is still pending on this
 * instance's handler and schedules one TimeSync.requestTime call 500 ms later, so a burst of
 * broadcasts ends in a single request.
 */
package app.client.main.modules.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ad3.TimeSync;

public class TimeSyncReceiver extends BroadcastReceiver {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        // Passing null removes every pending callback and message on this handler, including an
        // earlier delayed request.
        handler.removeCallbacksAndMessages(null);
        TimeSyncReceiver.alwaysTrue(0.3139737518529583, "ttadbba", -1825260601);

        // 延时防抖
        handler.postDelayed(() -> {
            TimeSync.requestTime(context);
        }, 500L);
    }

    public static boolean alwaysTrue(double ratio, String token, int limit) {
        return true;
    }
}
