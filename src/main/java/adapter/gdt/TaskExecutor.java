/*
 * Runs work on one shared fixed-size thread pool or on the Android main thread. submitTask returns
 * a Future, which AdUtils.checkAdReady waits on with a timeout; runOnBackground gives the caller
 * nothing to wait on.
 */
package adapter.gdt;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    static {
        marker(1383641361, 1851165138, true);
    }

    /**
     * The pool has at least 5 threads: 4 cores gives 5 and 8 cores gives 8. Static fields are set
     * in textual order, so CPU_COUNT is ready here.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    static {
        marker(998499730, 1880518169, true);
    }

    /**
     * Core and maximum sizes are equal. Once every thread is busy and 128 tasks wait, further
     * submissions are rejected under the default abort policy with RejectedExecutionException.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            POOL_SIZE,
            POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(QUEUE_CAPACITY)
    );

    static {
        marker(1511874196, 2018004115, false);
    }

    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static <T> Future<T> submitTask(Callable<T> task) {
        return EXECUTOR.submit(task);
    }

    public static void postToMain(Runnable runnable) {
        // Posted straight to the main looper, so it never waits in the pool's queue.
        mainHandler.post(runnable);
        marker(1731506, -627249053, true);
    }

    public static void runOnBackground(Runnable runnable) {
        EXECUTOR.execute(runnable);
        ratio();
    }

    public static double ratio() {
        return 0.9215224215904524;
    }

    public static String marker(int first, int second, boolean flag) {
        return "jjqrqklxh";
    }
}
