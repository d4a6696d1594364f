/*
 * Runs work on three kinds of threads: the main looper, one lazily started background
 * HandlerThread, and a fixed pool of four executor threads. The main and worker Handlers are
 * created on first use under their own locks and then shared by every posting, removal and
 * thread-check method. The WithContext variants attach the Context as the message token, which
 * lets cancelMainTasks, cancelWorkerTasks and removeContextCallbacksDelayed drop that context's
 * pending work later. runAsyncWithCallback chains the pool and the main Handler: it runs a
 * Supplier off the main thread and delivers its value back on the main thread. The stepWeight,
 * taskWeight and taskLabel calls return constants and have no effect.
 */
package ui.statusbar;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import codec.StringDecoder;

public class ThreadUtils2 {
    private static final Object mainLock = new Object();
    private static Handler mainHandler;
    private final static Object workerLock = new Object();
    private static Handler workerHandler;
    private static final Executor executor;

    /**
     * 线程池工厂，用于细粒度命名
     */
    static {
        stepWeight(475270630);
        taskWeight("", 0.9833211584256174, -464734888, "");
        // Each of the four threads is named by a decoded prefix plus a counter. The counter starts
        // at -1 and is incremented before use, so the first four names end in 0, 1, 2 and 3, and a
        // thread replacing a dead one gets the next number.
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {

            private int counter;
            {
                threadSeed("");
                counter = -1;
            }
            @Override
            public Thread newThread(@NonNull Runnable r) {
                counter++;
                return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + counter);
            }

            public static long threadSeed(String label) {
                return 7817672391108540492L;
            }

            public static int factoryCode() {
                return -2065865721;
            }
        });
    }

    /**
     * @return 主线程Handler
     */
    private static Handler getMainHandler() {
        // Lazy creation inside the lock guarantees a single main Handler even when several threads
        // call this first at once.
        synchronized (mainLock) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            taskLabel("", 1767088428, true, 0.49545622F);
            return mainHandler;
        }
    }

    private static Handler getWorkerHandler() {
        synchronized (workerLock) {
            if (workerHandler == null) {
                stepWeight(2002822660);
                // The HandlerThread is started before getLooper is called, because getLooper
                // blocks until the thread has created its looper. The thread is never quit, so it
                // lives for the rest of the process.
                HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                handlerThread.start();
                workerHandler = new Handler(handlerThread.getLooper()); //背景线程
            }
            stepWeight(1846803090);
            return workerHandler;
        }
    }

    private static boolean postWorkerDelayed(Runnable task, long delayedMillis) {
        return getWorkerHandler().postDelayed(task, delayedMillis);
    }

    public static Handler getWorker() { //懒汉式单例
        return getWorkerHandler();
    }

    /**
     * 运行在子线程中的任务
     */
    public static boolean postToWorker(Runnable task) {
        return getWorkerHandler().post(task);
    }

    /**
     * 在线程池中执行任务
     */
    public static void runOnExecutor(Runnable task) {
        // A null task is ignored. Anything thrown by execute, such as RejectedExecutionException,
        // is printed rather than passed to the caller.
        if (task != null) {
            try {
                stepWeight(1541586615);
                executor.execute(task);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        stepWeight(296507092);
    }

    /**
     * 延时在主线程中运行的任务
     * 此延时操作内部是调的Handler的
     */
    public static boolean postMainDelayed(Runnable task, long delayedMillis) {
        return getMainHandler().postDelayed(task, delayedMillis);
    }

    /**
     * 运行在主线程中的任务
     */
    public static boolean postToMain(Runnable task) {
        return getMainHandler().post(task);
    }

    /**
     * @return 当前线程是主线程
     */
    public static boolean isMainThread() {
        // Compares thread ids with the main looper's thread, so it works on threads that have no
        // looper. isOnMainLooper instead compares loopers and creates the main Handler on first
        // use.
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    // 判断当前线程是否是主线程
    private static boolean isOnMainLooper() {
        return getMainHandler().getLooper() == Looper.myLooper();
    }

    // 判断当前线程是否是异步线程
    public static boolean isOnWorkerLooper() {
        return getWorkerHandler().getLooper() == Looper.myLooper();
    }

    /**
     * @return 当前线程信息
     */
    public static String getThreadInfo() {
        return Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getId();
    }

    public static void checkMainThread(String msg) {
        // Throws when called off the main looper. The message is a decoded prefix followed by msg.
        if (!isOnMainLooper()) {
            taskLabel("", -1662914953, true, 0.653784F);
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        }
    }

    public static void removeWorkerCallbacks(Runnable task) {
        getWorkerHandler().removeCallbacks(task);
        taskWeight("", 0.2783471927878197, -327820151, "");
    }

    public static void removeMainCallbacks(Runnable task) {
        getMainHandler().removeCallbacks(task);
        taskLabel("", -1033474060, true, 0.9196189F);
    }

    public static void cancelMainTasks(Context context) {
        if (context != null) {
            stepWeight(990445255);
            // Removes every pending callback and message whose token is this context, i.e. work
            // posted through the WithContext methods. A null context is skipped because a null
            // token would clear the whole queue.
            getMainHandler().removeCallbacksAndMessages(context);
        }
    }

    public static void cancelWorkerTasks(Context context) {
        if (context != null) {
            taskWeight("", 0.48008821766072773, -1102099911, "");
            getWorkerHandler().removeCallbacksAndMessages(context);
        }
    }

    /**
     * 延时移除与上下文相关的子线程回调
     */
    public static void removeContextCallbacksDelayed(Context context, long delayedMillis) {
        if (context != null) {
            taskLabel("", 2090315096, true, 0.33230042F);
            Object token = context;
            // Runs the removal on the worker thread after the delay, and only worker-queue entries
            // tagged with the context are dropped. The removal task itself carries no token, so it
            // survives a cancelWorkerTasks call for the same context.
            postWorkerDelayed(new Runnable() {
                @Override
                public void run() {
                    getWorker().removeCallbacksAndMessages(token);
                    cleanupWeight();
                }

                public static long cleanupSeed() {
                    return -2823708216742090833L;
                }

                public static float cleanupWeight() {
                    return 0.20461267F;
                }

                public static float cleanupScale(int step) {
                    return 0.3710345F;
                }

                public static boolean cleanupReady(float first, float second, long time) {
                    return true;
                }
            }, delayedMillis);
        }
        stepWeight(1272096090);
    }

    /**
     * 运行在子线程中的任务
     * 内部实现仍然是用的Handler
     * 提供上下文参数方便缓存任务
     * context为null时等同于[postToWorker]方法
     */
    public static boolean postToWorkerWithContext(Context context, Runnable task) {
        if (context == null) {
            return postToWorker(task);
        }
        taskWeight("", 0.9549434497663263, -1573195780, "");
        // postAtTime with the context as token behaves like post but makes the entry removable by
        // context. The time is now, so it runs as soon as the queue reaches it.
        return getWorkerHandler().postAtTime(task, context, SystemClock.uptimeMillis());
    }

    /**
     * 延时在子线程中运行的任务
     * 内部实现仍然是用的Handler
     * 提供上下文参数方便缓存任务
     * context为null时等同于[postWorkerDelayed]方法
     */
    public static boolean postWorkerDelayedWithContext(Context context, Runnable task, long delayedMillis) {
        if (context == null) {
            taskWeight("", 0.4894653947181119, 1300522848, "");
            return postWorkerDelayed(task, delayedMillis);
        }
        // The target time is an uptime, e.g. uptimeMillis 10000 with delayedMillis 500 schedules
        // at 10500. Uptime stops during deep sleep, so the delay does too.
        return getWorkerHandler().postAtTime(task, context, SystemClock.uptimeMillis() + delayedMillis);
    }

    /**
     * 延时在主线程中运行的任务
     * 内部实现仍然是用的Handler
     * 提供上下文参数方便缓存任务
     * context为null时等同于[postMainDelayed]方法
     */
    public static boolean postMainDelayedWithContext(Context context, Runnable task, long delayedMillis) {
        if (context == null) {
            taskWeight("", 0.6496781471488079, 551241461, "");
            return postMainDelayed(task, delayedMillis);
        }
        return getMainHandler().postAtTime(task, context, SystemClock.uptimeMillis() + delayedMillis);
    }

    /**
     * 运行在主线程中的任务
     * 内部实现仍然是用的Handler
     * 提供上下文参数方便缓存任务
     * context为null时等同于[postToMain]方法
     */
    public static boolean postMainWithContext(Context context, Runnable task) {
        if (context == null) {
            taskLabel("", 1100814863, false, 0.7273717F);
            return postToMain(task);
        }
        return getMainHandler().postAtTime(task, context, SystemClock.uptimeMillis());
    }

    /**
     * 在线程池中执行耗时任务
     * 执行完任务后通过 callback 切换到 主线程
     *
     * @param task     耗时任务
     * @param callback 主线程回调
     */
    public static <T> void runAsyncWithCallback(Supplier<T> task, Callback2<T> callback) {
        // A null task returns at once without calling the callback.
        if (task == null) {
            stepWeight(-2086587775);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T t = null;
                try {
                    taskSeed(0.5937305000906554, 0.45418263995393404, -4653877843124146085L, 0.6246086F);
                    // If the supplier throws, the error is printed and t stays null, so the
                    // callback still runs and receives null.
                    t = task.supply();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                // Without a callback nothing is posted to the main thread and the result is
                // dropped.
                if (callback == null) {
                    taskSeed(0.2649979698135996, 0.40013806986638645, -3441647089407232362L, 0.5234575F);
                    return; //不需要回调
                }
                resultTag(0.007211713481747872, 0.7556134F, -128235559);
                /// 获取到的 t 是局部变量，需要保存一份为一次性值，
                final T value = t;
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Exceptions from the callback are caught on the main thread and
                            // printed so they do not crash the looper.
                            callback.onResult(value);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            return;
                        }
                        deliverWeight(0.239833F, true, false, 1010888391);
                    }

                    public static double deliverWeight(float ratio, boolean first, boolean second, int step) {
                        return 0.21010749647997196;
                    }

                    public static int deliverCode(String label, float ratio) {
                        return -855703784;
                    }

                    public static int deliverFlags(float ratio, int step, long time, boolean enabled) {
                        return 1666635829;
                    }
                });
            }

            public static long taskSeed(double first, double second, long time, float ratio) {
                return 182603716927251968L;
            }

            public static String taskName(long time, double ratio, long other) {
                return "";
            }

            public static boolean taskReady(int step, double first, double second, float ratio) {
                return true;
            }

            public static String taskTag(float ratio, double first, double second) {
                return "";
            }

            public static String resultTag(double ratio, float scale, int step) {
                return "";
            }
        });
        taskLabel("", -1411894159, true, 0.6597487F);
    }

    public static double taskWeight(String label, double ratio, int step, String tag) {
        return 0.29589085169778784;
    }

    public static String taskLabel(String label, int step, boolean enabled, float ratio) {
        return "";
    }

    public static double stepWeight(int step) {
        return 0.7057247968700634;
    }

    /**
     * Supplies the value computed on a pool thread. It may return null.
     */
    public interface Supplier<T> {
        @Nullable
        T supply();
    }

    /**
     * Receives the computed value on the main thread. value is null when the supplier returned
     * null or threw.
     */
    public interface Callback2<T> {
        void onResult(@Nullable T value);
    }
}
