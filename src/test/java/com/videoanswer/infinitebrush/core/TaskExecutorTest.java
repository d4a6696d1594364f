/*
 * Fills the app's two background pools past their capacity with tasks that block on a shared
 * latch, then checks that the extra submission does not throw to the caller and does not stop
 * main-thread work from running. Each test counts the latch down in finally, so the blocked
 * threads return even when a submission or assertion fails.
 */
package com.videoanswer.infinitebrush.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.async.TaskExecutor;
import appcore.AppExecutors;

/** The app's background pool for tasks: a direct hand-off to at most core * 2 + 1 threads. */
@RunWith(RobolectricTestRunner.class)
public class TaskExecutorTest {

    /**
     * Blocks its worker until the latch opens; an interrupt ends the wait early and the task still
     * returns null.
     */
    static class WaitingTask extends AsyncTask<Void, Void, Void> {
        final CountDownLatch release;

        WaitingTask(CountDownLatch release) {
            this.release = release;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
            return null;
        }
    }

    @Test
    public void aTaskBeyondTheBusyPoolDoesNotCrashTheCaller() {
        CountDownLatch release = new CountDownLatch(1);
        try {
            // The loop runs threads + 1 times, as i goes from 0 through threads inclusive: with 4
            // processors that is 9 threads and 10 tasks, one more than the pool holds. The test
            // passes when no call throws.
            int threads = Runtime.getRuntime().availableProcessors() * 2 + 1;
            for (int i = 0; i <= threads; i++) {
                TaskExecutor.executeTask(new WaitingTask(release));
            }
        } finally {
            release.countDown();
        }
    }

    @Test
    public void aMainThreadTaskPostedWhileTheBusyPoolIsFullStillRuns() {
        CountDownLatch release = new CountDownLatch(1);
        List<String> ran = new ArrayList<>();
        try {
            // AppExecutors' pool: at least five threads, all busy here, and a queue of 128, filled.
            int busy = Math.max(Runtime.getRuntime().availableProcessors(), 5) + 128;
            // With 8 processors that is max(8, 5) + 128 = 136 tasks, enough to occupy every thread
            // and queue slot before postToMain is called.
            for (int i = 0; i < busy; i++) {
                AppExecutors.execute(() -> {
                    try {
                        release.await();
                    } catch (InterruptedException ignored) {
                    }
                });
            }
            AppExecutors.postToMain(() -> ran.add("ui"));
        } finally {
            release.countDown();
        }
        // The posted task runs once the main looper is idled, even though the pool was full when
        // it was posted, so the list holds exactly the one entry.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ui"), ran);
    }
}
