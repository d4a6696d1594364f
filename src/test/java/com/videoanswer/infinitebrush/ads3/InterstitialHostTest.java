package com.videoanswer.infinitebrush.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.reward.dialog.RewardAdActivity;
import app.ads2.AdUtils;

/**
 * The transparent interstitial host (opened as AdUtils.startDetailActivity does): with no ad for
 * its slot it closes at once, leaving the page below it.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialHostTest {

    @Test
    public void noAdClosesTheHost() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AdUtils.startDetailActivity(page, 3, "back_home_interstitial");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(RewardAdActivity.class.getName(), started.getComponent().getClassName());

        RewardAdActivity host = Robolectric.buildActivity(RewardAdActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
    }
}
