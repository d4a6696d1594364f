/*
 * Started service that does no work of its own: onBind returns null, so binding is refused, and
 * onStartCommand returns the base class's result.
 */
package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class BackgroundService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * These static helpers return fixed values and ignore every argument.
     */
    public static boolean isReady(long x0, float x1, double x3) {
        return false;
    }

    public static double computeRatio(double a, String b, String c, long d) {
        return 0.4750900546413601;
    }

    public static double computeWeight(int i0, float f1, long l2) {
        return 0.4155566172566645;
    }

}
