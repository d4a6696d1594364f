package renbezo;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs ad view work on the main thread: at once when already there, else posted to it.
 */
public final class ThreadRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadRunner() {
    }

    public static void load(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
