package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.videoanswer.infinitebrush.R;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.core.module.popup.SplashAdManager;
import app.newcomer.dialog.ActivityLauncher;
import app.newcomer.dialog.CheckinResultActivity;
import app.service2.SdkInfoService;
import app.service2.ServiceManager;
import model.NetworkClient;
import model.RewardInfo;
import sdk.feature.newcomer.ui.dialog.CheckInDialog;
import sdk.feature.newcomer.ui.dialog.CheckinResultDialog;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Newcomer-4 check-in: the 7-day dialog and its result pages. The pop-up config comes from the server
 * through SplashAdManager (its request stops at the hidden request-parameter key), so the tests hand
 * SplashAdManager that answer.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerCheckinTest {

    /** The server's answer to SplashAdManager's reward-info request, and the SDK state it waits for. */
    @SuppressWarnings("unchecked")
    static void serverAnswers(String rewardInfoJson) throws Exception {
        ServiceManager.getInstance().registerService(SdkInfoService.class, (SdkInfoService) Proxy.newProxyInstance(
                SdkInfoService.class.getClassLoader(), new Class<?>[]{SdkInfoService.class}, (proxy, method, args) -> {
                    Class<?> r = method.getReturnType();
                    return r == boolean.class ? (Object) true : r == int.class ? (Object) 0 : null;
                }));
        SplashAdManager.getInstance().initFromStart(Robolectric.buildActivity(Activity.class).setup().get());
        Field data = SplashAdManager.class.getDeclaredField("rewardLiveData");
        data.setAccessible(true);
        ((MutableLiveData<RewardInfo>) data.get(SplashAdManager.getInstance()))
                .setValue(rewardInfoJson == null ? null : QfqStringUtil.fromJson(rewardInfoJson, RewardInfo.class));
    }

    static void waitForReply(Activity activity) throws InterruptedException {
        for (int i = 0; i < 60 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    static int drawableId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @After
    public void clear() throws Exception {
        serverAnswers(null);
    }

    @Test
    public void sevenDayDialogMarksPastTodayAndComingDaysThenStopsAtItsHiddenBroadcastColour() throws Exception {
        serverAnswers("{\"valid\":true,\"visible\":true,\"currentDay\":3,\"checkInStreak\":2,"
                + "\"dayRewards\":[10,20,30,40,50,60,70],\"dayCoins\":[10,20,30,40,50,60,70]}");
        ActivityController<CheckInDialog> controller = Robolectric.buildActivity(CheckInDialog.class);
        // The winner broadcast parses its colour from a hidden string: Color.parseColor("") throws.
        assertThrows(StringIndexOutOfBoundsException.class, controller::create);
        CheckInDialog dialog = controller.get();
        View day1 = dialog.findViewById(R.id.ll_day1), day3 = dialog.findViewById(R.id.ll_day3);
        View day4 = dialog.findViewById(R.id.ll_day4), day7 = dialog.findViewById(R.id.ll_day7);
        assertEquals(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark, drawableId(day1.findViewById(R.id.iv_day_bg)));
        assertEquals(R.mipmap.pub_newcomer_4_checkin_v1_day_five_red, drawableId(day3.findViewById(R.id.iv_day_bg)));
        assertEquals(View.VISIBLE, day3.findViewById(R.id.lv_day).getVisibility());
        assertEquals(View.GONE, day4.findViewById(R.id.lv_day).getVisibility());
        assertEquals(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light, drawableId(day4.findViewById(R.id.iv_day_bg)));
        assertEquals("40", ((TextView) day4.findViewById(R.id.tv_day_coin)).getText().toString());
        assertEquals(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red, drawableId(day7.findViewById(R.id.iv_day_bg)));
        dialog.finish();
    }

    @Test
    public void checkinResultDialogUnlocksItsButtonAndCloseWhenTheCountdownEnds() throws Exception {
        serverAnswers("{\"valid\":true}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinResultDialog.launch(host, new NetworkClient().setTitle("Day 2").setAmount(30).build(true));
        CheckinResultDialog result = Robolectric.buildActivity(CheckinResultDialog.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, result.findViewById(R.id.iv_close).getVisibility());
        result.findViewById(R.id.btn_positive).performClick();
        assertFalse(result.isFinishing());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, result.findViewById(R.id.iv_close).getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_close).getVisibility());
        result.findViewById(R.id.btn_positive).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void checkinResultOffersNoDoubleUnderItsHiddenExtraKeysAndAcceptCloses() throws Exception {
        serverAnswers("{\"valid\":true,\"adPosition\":1}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinResultActivity.start(host, 300, 1, "coin");
        // Coins, video coins and balance type all go under the one hidden (empty) key: the last one wins.
        CheckinResultActivity result = Robolectric.buildActivity(CheckinResultActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, result.findViewById(R.id.tv_multiple).getVisibility());
        assertEquals(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao, drawableId(result.findViewById(R.id.btn_action)));
        assertEquals(View.INVISIBLE, result.findViewById(R.id.iv_close).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_close).getVisibility());
        result.findViewById(R.id.btn_action).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void receivedRewardPageCountsDownBeforeItsAcceptAndClose() throws Exception {
        serverAnswers("{\"valid\":true,\"enabled\":false}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.launchWithExtras(host, "1.5", "yuan");
        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityLauncher page = Robolectric.buildActivity(ActivityLauncher.class, started).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_countdown).getVisibility());
        page.findViewById(R.id.btn_action).performClick();
        assertFalse(page.isFinishing());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, page.findViewById(R.id.tv_countdown).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_close).getVisibility());
        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());
    }
}
