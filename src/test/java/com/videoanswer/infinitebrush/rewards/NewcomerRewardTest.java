/*
 * Robolectric tests for NewcomerRewardActivity, which takes its gift settings from UserViewModel's
 * navigator LiveData. The open helper writes a parsed CheckinConfig into that LiveData and then
 * builds the activity. The activity shows the amount and reports its outcome through the result
 * intent: count and unit when the reward is granted, and a reject flag when it is closed. The
 * After hook sets the LiveData back to null, and the last test shows that with no config present
 * the activity finishes at once.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.videoanswer.infinitebrush.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.checkin.NewcomerRewardActivity;
import app.feed.UserViewModel;
import app.reward.model.CheckinConfig;
import vch.qqf.common.utils.QfqStringUtil;

/** Job: classic newcomer gift (coins or yuan, countdown, close = reject), fed from the navigator's config. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardTest {

    /**
     * The config must be in the LiveData before setup, because the activity reads it as it starts;
     * each call builds a new activity.
     */
    @SuppressWarnings("unchecked")
    private static NewcomerRewardActivity open(String configJson) {
        ((MutableLiveData<CheckinConfig>) UserViewModel.getInstance().getNavigatorLiveData())
                .setValue(QfqStringUtil.fromJson(configJson, CheckinConfig.class));
        return Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
    }

    @After
    public void clear() {
        ((MutableLiveData<CheckinConfig>) UserViewModel.getInstance().getNavigatorLiveData()).setValue(null);
    }

    @Test
    public void yuanRewardCountsDownAndReturnsCountAndUnit() {
        // firstReward 15000 with isAutoGetVideo and countdown 2: the content reads 1.5元, the
        // button shows (2s), and the page then grants itself with count 1.5 and unit 元.
        NewcomerRewardActivity activity = open("{\"firstStatus\":1,\"firstReward\":15000,\"isAutoGetVideo\":true,\"countdown\":2}");
        assertEquals("1.5元", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("领 取 奖 励(2s)", ((TextView) activity.findViewById(R.id.tv_action)).getText().toString());
        // 2100 ms is just past the 2 s countdown, so the automatic grant has already fired.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1.5f, result.getFloatExtra("count", 0), 0.001f);
        assertEquals("元", result.getStringExtra("unit"));
    }

    @Test
    public void coinRewardTapGrantsAndCloseRejects() {
        NewcomerRewardActivity tapped = open("{\"firstStatus\":1,\"firstReward\":10000}");
        // Without isAutoGetVideo, a coin reward shows the raw count followed by 金币 and waits for a
        // tap, which grants it with unit 金币.
        assertEquals("10000金币", ((TextView) tapped.findViewById(R.id.tv_content)).getText().toString());
        tapped.findViewById(R.id.ll_action).performClick();
        assertEquals("金币", shadowOf(tapped).getResultIntent().getStringExtra("unit"));

        // isNpCloseBtn provides a close button; closing finishes the page with reject set to true
        // in the result.
        NewcomerRewardActivity closed = open("{\"firstStatus\":1,\"firstReward\":300,\"isNpCloseBtn\":true}");
        closed.findViewById(R.id.iv_close).performClick();
        assertTrue(closed.isFinishing());
        assertTrue(shadowOf(closed).getResultIntent().getBooleanExtra("reject", false));
    }

    @Test
    public void closingDuringTheCountdownStaysARejection() {
        NewcomerRewardActivity closed = open("{\"firstStatus\":1,\"firstReward\":300,\"isNpCloseBtn\":true,\"isAutoGetVideo\":true,\"countdown\":2}");
        // Close is tapped before the 2 s countdown ends. Even after the point where the countdown
        // would have fired, the result still carries reject.
        closed.findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(closed).getResultIntent().getBooleanExtra("reject", false));
    }

    @Test
    public void withoutAPendingConfigItClosesAtOnce() {
        // With the LiveData null from the After hook, setup alone is enough to finish the page.
        assertTrue(Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get().isFinishing());
    }
}
