package com.videoanswer.infinitebrush.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ad.reward.dialog.CaptchaActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The anti-fraud captcha page the H5 bridge opens: with no captcha URL in the ad config (none came
 * from the server) the page closes at once and reports the check as passed, as its code says.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaPageTest {

    @Test
    public void noCaptchaUrlClosesAndPasses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        CaptchaActivity.start(host, (success, message) -> results.add(success));
        Intent started = shadowOf(host).getNextStartedActivity();

        ActivityController<CaptchaActivity> page = Robolectric.buildActivity(CaptchaActivity.class, started).setup();
        ShadowLooper.idleMainLooper();

        assertTrue(page.get().isFinishing());
        assertEquals(List.of(true), results);
    }
}
