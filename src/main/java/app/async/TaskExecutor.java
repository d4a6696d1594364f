/*
 * Runs AsyncTasks and Runnables on one shared pool that is built once, when the class loads. Both
 * entry points catch submission failures and print the stack trace instead of throwing, so a
 * rejected task is dropped.
 */
package app.async;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    private static ExecutorService threadPool;

    static {
        int core = Runtime.getRuntime().availableProcessors();
        // The core size equals the CPU count and the maximum is twice that plus one, so 4 CPUs
        // give 4 to 9 threads, and idle extra threads end after 20 seconds. A SynchronousQueue
        // holds no tasks, so once every thread is busy at the maximum, the next submit throws
        // RejectedExecutionException.
        threadPool = new ThreadPoolExecutor(core, core * 2 + 1, 20, TimeUnit.SECONDS, new SynchronousQueue());
    }

    public static <Params, Progress, Result> void executeTask(AsyncTask<Params, Progress, Result> task, Params... params) {
        try {
            // On API 11 and later the task runs on the shared pool; older versions fall back to
            // AsyncTask's default execute.
            if (Build.VERSION.SDK_INT >= 11) {
                task.executeOnExecutor(threadPool, params);
            } else {
                task.execute(params);
            }
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

    public static void execute(Runnable run) {
        try {
            threadPool.execute(run);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
