/*
 * Opens the check-in red packet page with a given check-in config and reads its top-reward text
 * and its closing behaviour. open() publishes the config on the navigator LiveData so the page
 * finds it when created, then builds the page. clear() resets that LiveData to null after each
 * test so no config carries into the next one.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import app.checkin.CheckinPacketActivity;
import app.feed.UserViewModel;
import app.reward.model.CheckinConfig;
import vch.qqf.common.utils.QfqStringUtil;

/** Job: the red-packet check-in opener (its top reward by streak; it auto-plays the check-in video). */
@RunWith(RobolectricTestRunner.class)
public class CheckinPacketTest {

    @SuppressWarnings("unchecked")
    private static CheckinPacketActivity open(String configJson) {
        ((MutableLiveData<CheckinConfig>) UserViewModel.getInstance().getNavigatorLiveData())
                .setValue(QfqStringUtil.fromJson(configJson, CheckinConfig.class));
        return Robolectric.buildActivity(CheckinPacketActivity.class).setup().get();
    }

    private static String top(CheckinPacketActivity page) {
        return ((TextView) page.findViewById(R.id.tv_content)).getText().toString();
    }

    @After
    public void clear() {
        ((MutableLiveData<CheckinConfig>) UserViewModel.getInstance().getNavigatorLiveData()).setValue(null);
    }

    @Test
    public void topRewardFollowsTheStreakDay() {
        // With checkinKeepDays 2 the text names 30, the list entry at index 2. Days 4 and 7 expect
        // labels whose amounts are not in the list, and day 1 gets a label even with no coin list.
        String coins = ",\"checkinCoinList\":[10,20,30,40,50,60,70]}";
        assertEquals("最高30金币", top(open("{\"checkinKeepDays\":2" + coins)));
        assertEquals("最高5元", top(open("{\"checkinKeepDays\":4" + coins)));
        assertEquals("最高15元", top(open("{\"checkinKeepDays\":7" + coins)));
        assertEquals("最高1元", top(open("{\"checkinKeepDays\":1}")));
    }

    @Test
    public void aStreakPastTheCoinListOpensWithoutATopReward() {
        // Day 9 is past the seven list entries, so the top-reward text is empty.
        assertEquals("", top(open("{\"checkinKeepDays\":9,\"checkinCoinList\":[10,20,30,40,50,60,70]}")));
    }

    @Test
    public void autoOpenClosesThePageWhenNoCheckinVideoIsServed() throws Exception {
        CheckinPacketActivity page = open("{\"checkinKeepDays\":2,\"checkinCoinList\":[10,20,30,40,50,60,70]}");
        // isShowing is a static flag that is true while the page is up and is expected false once
        // it finishes.
        assertTrue(CheckinPacketActivity.isShowing);
        // 1500 ms of looper time covers the delayed auto-open. The loop then waits in real time,
        // up to 60 rounds, for the page to finish.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 60 && !page.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(page.isFinishing());
        assertFalse(CheckinPacketActivity.isShowing);
    }
}
