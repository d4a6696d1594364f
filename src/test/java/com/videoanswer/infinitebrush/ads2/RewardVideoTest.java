package com.videoanswer.infinitebrush.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ad.binding.AdConfig2;
import ad.binding.VideoAdCallback;
import ad.config.model.AdConfig3;
import ad.config.model.AdItem;
import ad.config.model.AdSlot2;
import app.ads.loader.AdLoaderHelper;
import app.ads4.RewardVideoAdAdapter;
import app.ads4.RewardVideoAdapter;
import app.ads4.ValueHolder;
import app.device.AdSdkManager;
import app.util6.JsonUtils;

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

    /** With the reward-video tips on (their hidden "on" value reads as ""), a video not ready to show closes its loading tip. */
    @Test
    public void notReadyVideoClosesItsLoadingTip() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String json = "{\"model\":{\"template\":{\"showRewardVideoTips\":\"\"}}}";
        AdSdkManager.setConfigModel(AdSdkManager.getInstance(), JsonUtils.fromJson(json, AdConfig3.class).getModel());
        new RewardVideoAdapter(new AdSlot2.Builder().build(), new AdItem("t1", "top_un", 0), activity).send(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The same for the other network's reward video: with the tips on, a video not loaded closes its loading tip. */
    @Test
    public void notLoadedVideoClosesItsLoadingTip() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String json = "{\"model\":{\"template\":{\"showRewardVideoTips\":\"\"}}}";
        AdSdkManager.setConfigModel(AdSdkManager.getInstance(), JsonUtils.fromJson(json, AdConfig3.class).getModel());
        new RewardVideoAdAdapter(new AdSlot2.Builder().build(), new AdItem("c1", "csj_un", 0), activity).send(new ValueHolder<>(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
