package com.videoanswer.infinitebrush.ads2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.binding.AdConfig2;
import ad.binding.VideoAdCallback;
import app.ads.loader.AdLoaderHelper;

/**
 * The check-in screens' reward video: with no ad served (no ad config from the server, SDKs standing
 * in) the caller hears that the video did not run, so no reward is granted without its ad.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @Test
    public void noAdNoReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AdLoaderHelper.loadRewardedVideo(activity, new AdConfig2().setTitle("checkin_RP_reward").setEnabled(false),
                new VideoAdCallback() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        events.add("response " + success);
                    }

                    @Override
                    public void onVideoSkip() {
                        events.add("skip");
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("response false"), events);
    }
}
