/*
 * Opens the daily check-in window the way the navigator does and checks its day states, coin
 * labels, buttons, closing and auto check-in. open() puts the config on the navigator LiveData,
 * calls launch() from a bare host, then builds the window from the intent that launch() started.
 * Each controller is kept in opened, so clear() can destroy it and reset the config after every
 * test.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.videoanswer.infinitebrush.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.checkin.CheckinWindowActivity;
import app.feed.UserViewModel;
import app.reward.model.CheckinConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Job: daily check-in window, drawn from the navigator's check-in setting. (The check-in request itself,
 * Home/Checkin, stops in the request-parameter interceptor on a hidden system-property key; a claimable
 * day's endless Lottie pulse keeps Robolectric's looper busy, so that case is left out.)
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinWindowTest {

    /**
     * Seven daily coin amounts, shared by the configs below.
     */
    private static final String COINS = "\"checkinCoinList\":[10,20,30,40,50,60,70]";

    /**
     * Controllers of the windows opened in the current test, destroyed in clear().
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private CheckinWindowActivity open(String configJson) {
        ((MutableLiveData<CheckinConfig>) UserViewModel.getInstance().getNavigatorLiveData())
                .setValue(QfqStringUtil.fromJson(configJson, CheckinConfig.class));
        // Started as the navigator starts it: launch() from the host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // launch() starts the window from host with 7. getNextStartedActivity takes that intent,
        // so the window is built with the same extras.
        CheckinWindowActivity.launch(host, 7);
        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityController<CheckinWindowActivity> window = Robolectric.buildActivity(CheckinWindowActivity.class, started);
        opened.add(window);
        return window.setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @After
    public void clear() {
        // A window that exists blocks launch(), so each one is destroyed.
        for (ActivityController<?> window : opened) window.destroy();
        ((MutableLiveData<CheckinConfig>) UserViewModel.getInstance().getNavigatorLiveData()).setValue(null);
    }

    @Test
    public void usedUpCheckinAsksToComeBackTomorrowAndClosedCheckinCloses() {
        // Day 3 of the streak with no check-ins left. Day 3 reads as taken, and day 2's coin is
        // the list's second entry, 20. The normal button shows with its come-back-tomorrow text,
        // and the close icon is hidden.
        CheckinWindowActivity done = open("{\"checkinIsOpen\":true,\"checkinKeepDays\":3,\"checkinRemain\":0,"
                + "\"ischeckin\":true," + COINS + "}");
        assertEquals("已领取", text(done, R.id.tv_day3_state));
        assertEquals("20", text(done, R.id.tv_day2_coin));
        assertEquals(View.VISIBLE, done.findViewById(R.id.btn_normal).getVisibility());
        assertEquals("明日再来吧", text(done, R.id.tv_check_in_info));
        assertEquals(View.GONE, done.findViewById(R.id.iv_close).getVisibility());
        // Destroyed here rather than in clear(), so the second open() below can still launch.
        opened.remove(0).destroy();

        // With checkin closed, the window is finishing as soon as setup ends.
        assertTrue(open("{\"checkinIsOpen\":false}").isFinishing());
    }

    @Test
    public void autoCheckinOnAUsedUpDayStartsNoRedPacket() {
        CheckinWindowActivity done = open("{\"checkinIsOpen\":true,\"checkinKeepDays\":3,\"checkinRemain\":0,"
                + "\"isautocheckin\":true," + COINS + "}");
        // 5100 ms of looper time covers the delayed auto check-in. With no check-ins remaining, no
        // red packet screen is started.
        ShadowLooper.idleMainLooper(5100, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(done).getNextStartedActivity());
    }
}
