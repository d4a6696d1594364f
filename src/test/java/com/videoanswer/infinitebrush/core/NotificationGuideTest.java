/*
 * Opens NotificationGuideActivity through its start helper and checks its layout, its bottom-left
 * window gravity and that it finishes itself after about 5 s of main-looper time. The second test
 * runs NotificationPermissionDialog's daily check with notifications turned off, then clicks the
 * prompt's go button, which closes the prompt, opens the system notification settings and starts
 * the guide after a delay.
 */
package com.videoanswer.infinitebrush.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.videoanswer.infinitebrush.R;

import app.module.main.ui.notification.NotificationGuideActivity;
import app.module.main.ui.notification.NotificationPermissionDialog;
import app.util5.DateUtils2;

/** The notification prompt, and the guide it opens over the system settings: a bottom banner that leaves after 5 s. */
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
        // The window gravity is BOTTOM combined with LEFT, placing the guide in the bottom-left
        // corner.
        assertEquals(Gravity.BOTTOM | Gravity.LEFT, guide.getWindow().getAttributes().gravity);

        // Still open at 4900 ms and finishing by 5100 ms, so the close timer fires between those
        // two points.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertFalse(guide.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void promptOpensTheSettingsThenTheGuideOncePerDay() {
        Application app = RuntimeEnvironment.getApplication();
        // Turning notifications off makes the check consider a prompt at all.
        Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // The daily check: the day is noted, but no push SDK's initializer is registered, so no prompt.
        NotificationPermissionDialog.showIfNeeded(app);
        // Today's date in yyyy-MM-dd form is stored under TIME_ASK_PERMISSION in the default MMKV
        // store, which limits the check to once a day.
        assertEquals(DateUtils2.getNowFormatted("yyyy-MM-dd"), MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        // The prompt is built directly because showIfNeeded started nothing.
        NotificationPermissionDialog prompt = Robolectric.buildActivity(NotificationPermissionDialog.class).setup().get();
        prompt.findViewById(R.id.tv_go).performClick();
        // The click finishes the prompt at once and starts the notification settings screen.
        assertTrue(prompt.isFinishing());
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, Shadows.shadowOf(prompt).getNextStartedActivity().getAction());
        // The guide is started from the prompt within 800 ms of the click, after the settings
        // screen.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertEquals(NotificationGuideActivity.class.getName(), Shadows.shadowOf(prompt).getNextStartedActivity().getComponent().getClassName());
    }
}
