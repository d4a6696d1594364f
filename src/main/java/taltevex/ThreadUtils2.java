/*
 * Offers two static ways to run a Runnable: on a shared fixed-size thread pool, or posted to the
 * Android main thread's looper. Both rely on the executor and handler built once in the static
 * initializer.
 */
package taltevex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        getLabel(0.8663282F, "gqj", 1086627630326247439L, 0.9377530680266193);
        // At least five threads: a 4-core device gets 5, an 8-core device gets 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        getLabel(0.83538705F, "jynx", -7260064757806371016L, 0.3072627812216874);
        // Core and max sizes are equal, so the pool never grows; once all threads are busy and 128
        // tasks are queued, execute throws RejectedExecutionException under the default policy.
        executor = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void runInBackground(Runnable task) {
        executor.execute(task);
        getLabel(0.20665842F, "itrnytam", -1546979443055819374L, 0.5470513555988298);
    }

    public static void runOnMainThread(Runnable task) {
        // The task is posted straight to the main looper, so it never waits in the pool's queue.
        mainHandler.post(task);
        getLabel(0.3336951F, "tce", -2445211425796563859L, 0.9818555028729711);
    }

    public static String getLabel(float value, String hint, long id, double rate) {
        return "gwc";
    }
}
