/*
 * Provides one shared background pool and one main-thread Handler, both built in the static block
 * on first use and shared by every caller. Background work goes through submit or runInBackground,
 * and main-thread work through postDelayed, postToMain or runOnMain.
 */
package app.util6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadHelper {
    public static Handler mainHandler;
    private static ThreadPoolExecutor executor;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int MAX_POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    static {
        // Core and maximum size are equal, so the pool stays at max(CPU_COUNT, 5) threads, for
        // example 5 on 4 cores or 8 on 8 cores. When every thread is busy and 128 tasks are
        // queued, further tasks are rejected with RejectedExecutionException.
        executor = new ThreadPoolExecutor(
                MAX_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // 在主线程延迟执行
    public static void postDelayed(long delay, Runnable runnable) {
        mainHandler.postDelayed(runnable, delay);
    }

    // 提交有返回值的任务
    public static <T> Future<T> submit(Callable<T> task) {
        // An exception thrown by the task is kept in the returned Future instead of reaching the
        // thread's uncaught handler as it does with runInBackground.
        return executor.submit(task);
    }

    // 将任务直接投递到主线程执行，不经过线程池的队列
    public static void postToMain(final Runnable task) {
        mainHandler.post(task);
    }

    // 在主线程执行
    public static void runOnMain(Runnable runnable) {
        // Runs inline only on the main thread, finishing before return; from any other thread it
        // is queued and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    // 执行后台任务
    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }
}
