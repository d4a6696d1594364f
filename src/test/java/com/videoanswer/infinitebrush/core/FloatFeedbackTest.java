package com.videoanswer.infinitebrush.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.popup.AdActivity;
import com.app.main.widget.floating.FloatWindowView;
import sdk.wechat.login.WxLoginManager;

/**
 * The floating feedback button the Application registers: after the SDK's login succeeds and the ad
 * platform is ready, it sits in the resumed activity's content and opens the feedback page.
 * The platform counts as ready when an earlier run stored so (AdSdkManager's flag, under its hidden
 * key, which reads as "").
 */
@RunWith(RobolectricTestRunner.class)
public class FloatFeedbackTest {

    /** The button, when it sits in the activity's content frame. */
    private static View floatIn(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatWindowView) {
                return content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void buttonFollowsTheForegroundActivityAndOpensFeedback() {
        MMKV.defaultMMKV().encode("", true);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertNull(floatIn(first.get()));

        WxLoginManager.getInstance().notifyInitResult(true, null);
        shadowOf(Looper.getMainLooper()).idle();
        View button = floatIn(first.get());
        assertNotNull(button);

        first.pause().stop();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(floatIn(first.get()));
        assertTrue(floatIn(second) == button);

        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent started = shadowOf(second).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("").contains("page/help/feedbacklist"));
    }
}
