/*
 * Runs background work on one shared fixed-size thread pool and posts work to the Android main
 * thread. The static initializer builds the pool once, when the class loads, and submitTask and
 * execute hand tasks to it. postToMain queues runnables on a Handler bound to the main Looper. The
 * other static helpers return fixed values whatever their arguments, and their results are
 * discarded where they are called.
 */
package appcore;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int MAX_POOL_SIZE;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor EXECUTOR;

    static {
        isValid("cmdlxeh", 0.861960880648656);
        // Sets the thread count to at least 5. With 4 cores this gives 5 threads, and with 8 cores
        // it gives 8.
        MAX_POOL_SIZE = Math.max(CPU_COUNT, 5);
        pickSize(0.7621718F, true);
        // Core and maximum sizes are equal, so the pool never grows past MAX_POOL_SIZE. Once every
        // thread is busy and 128 tasks are queued, further submissions are rejected by the
        // executor's default policy, which throws RejectedExecutionException.
        EXECUTOR = new ThreadPoolExecutor(MAX_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        pickSize(0.9784039F, false);
    }

    public static int pickSize(float magnitude, boolean usePredefinedPool) {
        return -995165948;
    }

    public static int pickTimeout(float count, long ackValue, long pickTimeout) {
        return -1360558550;
    }

    public static long hashKey(int offset, String txId) {
        return -82946614028768938L;
    }

    public static boolean isValid(String content, double size) {
        return true;
    }

    public static boolean checkState(String name, double number, String txId, float mode) {
        return false;
    }

    /**
     * Exceptions thrown by the task are captured in the returned Future, and get() rethrows them
     * wrapped in ExecutionException.
     */
    public static <T> Future<T> submitTask(Callable<T> task) {
        return EXECUTOR.submit(task);
    }

    /**
     * Runnables posted through this handler run later on the main thread, in the order they were
     * posted.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
        checkState("nqp", 0.5928623944186299, "bkjjiqbq", 0.43236023F);
    }

    /**
     * Unlike submitTask, no Future captures failures here, so an exception from the runnable
     * reaches the worker thread's uncaught-exception handling.
     */
    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
        isValid("bklqs", 0.15616934589281573);
    }
}
