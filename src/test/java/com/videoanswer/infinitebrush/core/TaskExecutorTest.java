package com.videoanswer.infinitebrush.core;

import android.os.AsyncTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;

import app.async.TaskExecutor;

/** The app's background pool for tasks: a direct hand-off to at most core * 2 + 1 threads. */
@RunWith(RobolectricTestRunner.class)
public class TaskExecutorTest {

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
            int threads = Runtime.getRuntime().availableProcessors() * 2 + 1;
            for (int i = 0; i <= threads; i++) {
                TaskExecutor.executeTask(new WaitingTask(release));
            }
        } finally {
            release.countDown();
        }
    }
}
