package com.videoanswer.infinitebrush.rewards;

import static com.videoanswer.infinitebrush.rewards.NewcomerCheckinTest.serverAnswers;
import static com.videoanswer.infinitebrush.rewards.NewcomerCheckinTest.waitForReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.videoanswer.infinitebrush.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.newcomer.dialog.NewcomerRewardDialog;
import app.newcomer.dialog.RewardCountdownActivity;
import app.newcomer.dialog.RewardDialogActivity;
import app.newcomer.dialog.RewardResultActivity;
import app.newcomer.dialog.RewardResultActivity2;
import sdk.feature.newcomer.ui.dialog.NewcomerRewardResultDialog;

/** Newcomer-4 rewards: the newcomer gift, the yuan-bao flow and the countdown result pages. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardFlowTest {

    @After
    public void clear() throws Exception {
        serverAnswers(null);
    }

    @Test
    public void newcomerGiftShowsItsCloseThenEndsAtTheUnreachableRewardRequest() throws Exception {
        serverAnswers("{\"valid\":true,\"reward\":3000,\"hasCloseButton\":true}");
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get();
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());

        // No ad required: the tap claims at once; the request fails, so no result page opens.
        dialog.findViewById(R.id.ll_countdown).performClick();
        waitForReply(dialog);
        assertTrue(dialog.isFinishing());
        assertNull(shadowOf(dialog).getNextStartedActivity());
    }

    @Test
    public void yuanBaoRewardCountsDownToTheRewardPageWhichEndsAtTheUnreachableRequest() throws Exception {
        serverAnswers("{\"valid\":true,\"checkInAvailable\":true,\"amount\":15000}");
        RewardCountdownActivity countdown = Robolectric.buildActivity(RewardCountdownActivity.class).setup().get();
        assertEquals("1.5", ((TextView) countdown.findViewById(R.id.tv_money)).getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(countdown.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(countdown.isFinishing());
        Intent next = shadowOf(countdown).getNextStartedActivity();
        assertEquals(RewardDialogActivity.class.getName(), next.getComponent().getClassName());

        RewardDialogActivity reward = Robolectric.buildActivity(RewardDialogActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        waitForReply(reward);
        assertTrue(reward.isFinishing());
        assertNull(shadowOf(reward).getNextStartedActivity());
    }

    @Test
    public void resultPagesHoldTheirCloseUntilTheCountdownEnds() throws Exception {
        serverAnswers("{\"valid\":true}");
        RewardResultActivity warm = Robolectric.buildActivity(RewardResultActivity.class).setup().get();
        assertEquals(View.INVISIBLE, warm.findViewById(R.id.iv_close).getVisibility());
        warm.findViewById(R.id.btn_action).performClick();
        assertFalse(warm.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, warm.findViewById(R.id.iv_close).getVisibility());
        assertEquals(View.GONE, warm.findViewById(R.id.tv_countdown).getVisibility());
        warm.findViewById(R.id.btn_action).performClick();
        assertTrue(warm.isFinishing());

        // The cold-start copy darkens its button while counting and lights it at the end.
        NewcomerRewardResultDialog cold = Robolectric.buildActivity(NewcomerRewardResultDialog.class).setup().get();
        assertEquals(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark, shadowOf(cold.tvCountdown.getBackground()).getCreatedFromResId());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.drawable.pub_newcomer_4_reward_result_v1_btn, shadowOf(cold.tvCountdown.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, cold.findViewById(R.id.iv_close).getVisibility());

        RewardResultActivity2 yuanBao = Robolectric.buildActivity(RewardResultActivity2.class).setup().get();
        assertEquals(View.INVISIBLE, yuanBao.findViewById(R.id.iv_close).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        yuanBao.findViewById(R.id.iv_close).performClick();
        assertTrue(yuanBao.isFinishing());
    }
}
