/*
 * Opens the transparent RewardAdActivity host through AdUtils.startDetailActivity and checks that,
 * with no ad for the slot, it finishes once the main looper runs. A second test calls
 * showFullScreen twice on one InterstitialAdLoader and expects exactly one error per call.
 * Robolectric records started activities instead of launching them, so the host is built by hand
 * from the recorded intent.
 */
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

import java.util.ArrayList;
import java.util.List;

import ad.config.model.CacheAdInfo;
import ad.reward.dialog.RewardAdActivity;
import app.ads2.AdUtils;
import app.ads3.FullScreenAd;
import app.ads4.InterstitialAdLoader;

/**
 * The transparent interstitial host (opened as AdUtils.startDetailActivity does): with no ad for
 * its slot it closes at once, leaving the page below it.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialHostTest {

    @Test
    public void noAdClosesTheHost() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The helper only starts an activity; Robolectric keeps its intent, which is read back on
        // the next line.
        AdUtils.startDetailActivity(page, 3, "back_home_interstitial");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(RewardAdActivity.class.getName(), started.getComponent().getClassName());

        // Building the host from the recorded intent hands it the extras the helper wrote,
        // including the slot name.
        RewardAdActivity host = Robolectric.buildActivity(RewardAdActivity.class, started).setup().get();
        // The no-ad result is handled through work posted to the main looper, so the finishing
        // check must follow this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
    }

    /** A full-screen ad asked for a second time on the same loader reports its failure once, as the first time. */
    @Test
    public void secondShowReportsOneError() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The loader is given a reward code and a full-screen code; neither has an ad set up, so
        // each show ends in onError.
        InterstitialAdLoader loader = new InterstitialAdLoader(page, "reward_code", "full_code");
        List<String> events = new ArrayList<>();
        FullScreenAd.FullScreenListener listener = new FullScreenAd.FullScreenListener() {
            @Override
            public void onError(int code, String msg) {
                events.add("error");
            }

            @Override
            public void onAdShow(String adType) {
                events.add("show");
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdClose(CacheAdInfo content) {
                events.add("close");
            }
        };
        // Each call is followed by its own idle so its error lands before the next call; two
        // errors and no show or close is the expected list, and a repeated report on the second
        // call would make three.
        loader.showFullScreen(listener, false);
        shadowOf(Looper.getMainLooper()).idle();
        loader.showFullScreen(listener, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error", "error"), events);
    }
}
