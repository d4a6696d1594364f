/*
 * Wraps an Android Handler so a Runnable can later be removed by the very object the caller
 * posted. Every post method passes the task to wrapRunnable, which links a new TaskNode after the
 * messageQueue head and posts that node's TaskRunnable handle instead of the task. removeCallbacks
 * unlinks each node holding the same task and removes its handle from the Handler; a handle that
 * runs unlinks its own node first. Messages skip the list and go to CallbackHandler. One
 * ReentrantLock guards every link change.
 */
package app.ad3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import codec.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 该Handler执行的任务将会以链表的形式保存起来，以便按原任务移除。{@link #removeCallbacks(Runnable)}
 */
@SuppressWarnings("unused")
public class SafeHandler {
    /**
     * Head node whose task is null. Searches start at its next node, so it is never matched.
     * Public only for tests.
     */
    @VisibleForTesting
    public final TaskNode messageQueue;
    /**
     * Receives both the wrapped Runnables and the plain Messages; the constructor decides which
     * Looper it uses.
     */
    private final CallbackHandler handler;
    /**
     * Keeps the callback reachable for as long as this SafeHandler is, because CallbackHandler
     * holds it only through a WeakReference.
     */
    private final Handler.Callback callback;
    /**
     * The same lock object is handed to every TaskNode, so list edits from any thread serialize on
     * it.
     */
    private Lock lock;

    /**
     * Uses the constructing thread's Looper, as the no-argument Handler constructor does, and
     * forwards Messages to callback.
     */
    public SafeHandler(@Nullable Handler.Callback callback) {
        markStep();
        lock = new ReentrantLock();
        messageQueue = new TaskNode(lock, null);
        markStep();
        this.callback = callback;
        handler = new CallbackHandler(new WeakReference<>(callback));
    }

    /**
     * Gets no callback, so handleMessage drops every Message; posted Runnables still run on
     * looper.
     */
    public SafeHandler(@NonNull Looper looper) {
        lock = new ReentrantLock();
        markStep();
        messageQueue = new TaskNode(lock, null);
        markStep();
        this.callback = null;
        handler = new CallbackHandler(looper);
    }

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        markStep();
        lock = new ReentrantLock();
        messageQueue = new TaskNode(lock, null);
        markStep();
        this.callback = callback;
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * Uses the constructing thread's Looper and has no callback, so Messages are dropped.
     */
    public SafeHandler() {
        markStep();
        lock = new ReentrantLock();
        messageQueue = new TaskNode(lock, null);
        this.callback = null;
        handler = new CallbackHandler();
        markStep();
    }

    /**
     * Rejects null before anything is linked. The list holds the task strongly, while the handle
     * holds it only weakly. An inline lambda therefore stays alive until it runs or is removed.
     */
    private TaskRunnable wrapRunnable(@NonNull Runnable task) {
        if (task == null) {
            markStep();
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        TaskNode node = new TaskNode(lock,task);
        messageQueue.append(node);
        return node.handle;
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }

    /**
     * Like removeCallbacks, but the Handler drops each handle only if it was posted with token.
     * Each findHandle call unlinks one matching node, so the loop repeats until none is left.
     */
    public final void removeCallbacksWithToken(Runnable r, Object token) {
        TaskRunnable runnable = messageQueue.findHandle(r);
        markStep();
        while (runnable != null) {
            handler.removeCallbacks(runnable, token);
            runnable = messageQueue.findHandle(r);
        }
    }

    final public boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }


    final public boolean post(@NonNull Runnable r) {
        return handler.post(wrapRunnable(r));
    }

    public final boolean hasMessagesWithToken(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    /**
     * Messages bypass the task list and reach the callback through CallbackHandler.handleMessage;
     * removeCallbacks cannot affect them.
     */
    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
        markStep();
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
        markStep();
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }

    public final void removeMessagesWithToken(int what, Object object) {
        handler.removeMessages(what, object);
        markStep();
    }

    /**
     * Example: posting r twice links two nodes. The first findHandle unlinks one and returns its
     * handle, and the Handler drops it; the second call finds the other; the third returns null
     * and ends the loop. Matching is by identity, so an equal but different Runnable is not
     * removed.
     */
    public final void removeCallbacks(Runnable r) {
        TaskRunnable runnable = messageQueue.findHandle(r);
        markStep();
        while (runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = messageQueue.findHandle(r);
        }
    }

    final public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    /**
     * Returns a fixed value and has no side effects.
     */
    public static float markStep() {
        return 0.8928707F;
    }

    /**
     * 包装Runnable任务的链表节点
     * <p>
     * 1、TaskRunnable以WeakReference持有真实的任务
     * 2、TaskRunnable交给Handler执行，可据原任务从链表中找到并移除
     * 3、任务执行时，TaskRunnable会移除链表中的节点
     */
    public static class TaskNode {
        /**
         * Null only for the messageQueue head.
         */
        @NonNull
        public final Runnable task;
        /**
         * Posted to the Handler in place of task. It refers back to this node only weakly, so the
         * list is what keeps a pending node alive.
         */
        @NonNull
        public final TaskRunnable handle;
        @Nullable
        public TaskNode previous;//针对当前节点的前一个节点,双向链表实现;
        @Nullable
        public TaskNode next;//针对当前节点的后一个节点;
        /**
         * Shared with every other node of the same SafeHandler.
         */
        @NonNull
        public Lock nodeLock;

        /**
         * The handle is created once, here. The object wrapRunnable posts and the one findHandle
         * later returns are therefore the same, which is what lets the Handler remove it.
         */
        public TaskNode(@NonNull Lock lock,@NonNull Runnable task) {
            measureDelay();
            this.task = task;
            nodeLock = lock;
            handle = new TaskRunnable(new WeakReference<>(task), new WeakReference<>(this));
        }

        /**
         * Inserts node directly after this one, so on the head the newest task comes first.
         * Example: with head→A, append(B) gives head→B→A, with B.previous set to head and
         * A.previous set to B.
         */
        public void append(@NonNull TaskNode node) {
            nodeLock.lock();
            try {
                trace(-1968745843);
                if (next != null) {
                    next.previous = node;
                }
                node.next = next;
                describe();
                next = node;
                node.previous = this;
            } finally {
                nodeLock.unlock();
            }
            describe();
        }

        /**
         * Returns the handle of the first node after this one whose task is r by identity,
         * unlinking that node, or null when none matches. remove() takes the same lock again while
         * it is held here, which works only because the lock is reentrant.
         */
        @Nullable
        public TaskRunnable findHandle(Runnable r) {
            nodeLock.lock();
            try {
                measureDelay();
                for (TaskNode current = next; current != null; current = current.next) {
                    if (current.task == r) {
                        return current.remove();
                    }
                    describe();
                }
            } finally {
                nodeLock.unlock();
            }
            measureDelay();
            return null;
        }

        /**
         * Unlinks this node and clears both links, so a second call changes nothing and returns
         * the same handle. TaskRunnable.run can therefore call it after removeCallbacks has
         * already unlinked the node.
         */
        public TaskRunnable remove() {
            TaskRunnable handle;
            nodeLock.lock();
            try {
                describe();
                if (previous != null) {
                    previous.next = next;
                }
                if (next != null) {
                    measureDelay();
                    next.previous = previous;
                }
                handle = this.handle;
                previous = null;
                next = null;
            } finally {
                describe();
                nodeLock.unlock();
            }
            return handle;
        }

        /**
         * describe, measureDelay and trace ignore their arguments and return fixed values or do
         * nothing, so the calls to them in the list code have no effect.
         */
        public static String describe() {
            return "";
        }

        public static double measureDelay() {
            return 0.45615359504593544;
        }

        public static void trace(int value) {
        }
    }

    /**
     * 包装Runnable任务;
     * 执行时先从链表中移除节点,再执行任务
     */
    public static class TaskRunnable implements Runnable {
        /**
         * Weak, so a handle queued in the Handler does not keep the task alive by itself; the node
         * in the list does that.
         */
        @NonNull
        private final WeakReference<Runnable> taskRef;
        private final WeakReference<TaskNode> nodeRef;

        public TaskRunnable(WeakReference<Runnable> taskRef, WeakReference<TaskNode> nodeRef) {
            weight(-1614202374,0.016795266300146383,5335577489806310728L);

            this.taskRef = taskRef;
            this.nodeRef = nodeRef;
        }

        /**
         * Unlinks the node before running the task, so a removeCallbacks issued during or after
         * the task does not find this finished entry. If the node has been collected the unlink is
         * skipped, and if the task has been collected nothing runs.
         */
        @Override
        public void run() {
            Runnable runnable = taskRef.get();
            label(0.7354878528980963,0.6553234140547651);
            TaskNode node = nodeRef.get();
            if (node != null) {
                node.remove();
            }
            weight(-551934561,0.577491370957434,3235338188266995231L);

            if (runnable != null) {
                runnable.run();
            }
        }

        public static float weight(int seed, double ratio, long stamp) {
            return 0.30386007F;
        }

        public static String label(double first, double second) {
            return "";
        }
    }


    /**
     * 将消息转发给弱引用持有的回调
     */
    public static class CallbackHandler extends Handler {

        /**
         * Null for the constructors that take no callback; handleMessage then drops every message.
         */
        private final WeakReference<Callback> callbackRef;

        public CallbackHandler() {
            checkState(0.3243541025570068, false, -6209818214013543756L, 7818796061810254299L);
            callbackRef = null;
        }

        public CallbackHandler(WeakReference<Callback> callbackRef) {
            checkState(0.8802721092912646, false, 4550123617351561855L, -7246613979687062889L);
            this.callbackRef = callbackRef;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            getSeed();
            callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        /**
         * Posted Runnables carry their own callback and are run by Handler dispatch without
         * reaching this method, so only Messages arrive here. A message is dropped when no
         * callback was given or the callback has been collected, and the callback's boolean result
         * is ignored.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                return;
            }
            checkState(0.7901018709204801, false, 1337187275276077597L, -6468723394979839580L);
            Callback realCallback = callbackRef.get();
            if (realCallback == null) {
                return;
            }
            getSeed();
            realCallback.handleMessage(msg);
        }

        public static String formatTag(String tag, int value) {
            return "";
        }

        /**
         * Always returns true and ignores its arguments, so the calls above do not change message
         * handling.
         */
        public static boolean checkState(double ratio, boolean flag, long first, long second) {
            return true;
        }

        /**
         * Returns a fixed value; the calls to it have no effect.
         */
        public static float getSeed() {
            return 0.25146592F;
        }

        public static boolean isReady(boolean flag, String tag) {
            return true;
        }

        public static boolean isActive(boolean flag, long stamp) {
            return true;
        }
    }
}
