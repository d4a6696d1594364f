/*
 * Posts tasks through ThreadUtils2 and SafeHandler, removes them, then advances the main looper's
 * clock past their delay to show that neither runs.
 */
package com.videoanswer.infinitebrush.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ad3.SafeHandler;
import ui.statusbar.ThreadUtils2;

/** The app's handler helpers (ThreadUtils2, SafeHandler): tasks posted through them, and their removal. */
@RunWith(RobolectricTestRunner.class)
public class HandlerTasksTest {

    @Test
    public void tasksCancelledForTheirContextDoNotRun() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> ran = new ArrayList<>();
        // The task is posted for this context with a 1000 ms delay; cancelling by context must
        // drop it before that time passes.
        ThreadUtils2.postMainDelayedWithContext(context, () -> ran.add("task"), 1000);
        ThreadUtils2.cancelMainTasks(context);
        // Two seconds of looper time is past the 1 s delay, so a surviving task would have run and
        // been recorded.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(List.of(), ran);
    }

    @Test
    public void aRunnablePostedTwiceIsRemovedByOneRemove() {
        SafeHandler handler = new SafeHandler();
        List<String> ran = new ArrayList<>();
        Runnable task = () -> ran.add("task");
        handler.postDelayed(task, 1000);
        // The same Runnable is queued twice; the single removeCallbacks must drop both posts, or
        // one would still run.
        handler.postDelayed(task, 1000);
        handler.removeCallbacks(task);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(List.of(), ran);
    }
}
