package com.videoanswer.infinitebrush.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.videoanswer.infinitebrush.R;

import app.module.main.ui.notification.NotificationGuideActivity;

/** The guide the notification prompt opens over the system settings: a bottom banner that leaves after 5 s. */
@RunWith(RobolectricTestRunner.class)
public class NotificationGuideTest {

    @Test
    public void guideOpensAtTheBottomAndLeavesAfterFiveSeconds() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationGuideActivity.start(host);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), started.getComponent().getClassName());

        NotificationGuideActivity guide = Robolectric.buildActivity(NotificationGuideActivity.class, started).setup().get();
        assertNotNull(guide.findViewById(R.id.notification_large_icon));
        assertEquals(Gravity.BOTTOM | Gravity.LEFT, guide.getWindow().getAttributes().gravity);

        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertFalse(guide.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(guide.isFinishing());
    }
}
