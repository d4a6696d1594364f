/*
 * Robolectric tests for the newcomer pop-up activities that read their config from
 * SplashAdManager. Each test first calls serverAnswers, which registers an SdkInfoService proxy,
 * initialises the manager on a new activity and writes a parsed RewardInfo straight into its
 * private rewardLiveData. The page under test is then built, and the main looper is advanced in
 * fixed steps to drive its countdowns. Pages that send a reward request are pumped with
 * waitForReply until they finish. The last two tests reach private SplashAdManager members through
 * reflection to check its task queue and run-time scheduling.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.videoanswer.infinitebrush.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import adcallback.AdFailCallback;
import app.core.module.popup.SplashAdManager;
import app.newcomer.dialog.ActivityLauncher;
import app.newcomer.dialog.CheckinResultActivity;
import app.newcomer.dialog.NewcomerRewardDialog;
import app.newcomer.dialog.RewardCountdownActivity;
import app.newcomer.dialog.RewardDialogActivity;
import app.newcomer.dialog.RewardResultActivity;
import app.newcomer.dialog.RewardResultActivity2;
import app.service2.SdkInfoService;
import app.service2.ServiceManager;
import model.NetworkClient;
import model.RewardInfo;
import sdk.feature.newcomer.ui.dialog.CheckInDialog;
import sdk.feature.newcomer.ui.dialog.CheckinResultDialog;
import sdk.feature.newcomer.ui.dialog.NewcomerRewardResultDialog;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Newcomer-4 pop-ups: the 7-day check-in and its result pages, the newcomer gift, the yuan-bao flow and
 * the countdown result pages. Their config comes from the server through SplashAdManager (its request
 * stops at the hidden request-parameter key), so the tests hand SplashAdManager that answer.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerFourTest {

    /** The server's answer to SplashAdManager's reward-info request, and the SDK state it waits for. */
    @SuppressWarnings("unchecked")
    private static void serverAnswers(String rewardInfoJson) throws Exception {
        // Every SdkInfoService query answers true for booleans, 0 for ints and null for anything
        // else.
        ServiceManager.getInstance().registerService(SdkInfoService.class, (SdkInfoService) Proxy.newProxyInstance(
                SdkInfoService.class.getClassLoader(), new Class<?>[]{SdkInfoService.class}, (proxy, method, args) -> {
                    Class<?> r = method.getReturnType();
                    return r == boolean.class ? (Object) true : r == int.class ? (Object) 0 : null;
                }));
        SplashAdManager.getInstance().initFromStart(Robolectric.buildActivity(Activity.class).setup().get());
        // rewardLiveData is private, so reflection writes the parsed answer in directly; a null
        // argument clears it.
        Field data = SplashAdManager.class.getDeclaredField("rewardLiveData");
        data.setAccessible(true);
        ((MutableLiveData<RewardInfo>) data.get(SplashAdManager.getInstance()))
                .setValue(rewardInfoJson == null ? null : QfqStringUtil.fromJson(rewardInfoJson, RewardInfo.class));
    }

    /**
     * Runs at most 60 rounds of 50 ms sleep plus 100 ms of main-looper time, about 3 s of wall
     * time, and returns early once the activity is finishing. On timeout it returns silently and
     * leaves the caller's assertion to fail.
     */
    private static void waitForReply(Activity activity) throws InterruptedException {
        for (int i = 0; i < 60 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Robolectric records the resource a drawable was created from, so the checks compare resource
     * ids rather than images.
     */
    private static int drawableId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @After
    public void clear() throws Exception {
        // Clearing the LiveData after each test keeps one test's config from reaching the next
        // page built.
        serverAnswers(null);
    }

    @Test
    public void sevenDayDialogMarksPastTodayAndComingDaysThenStopsAtItsHiddenBroadcastColour() throws Exception {
        // Today is day 3 with a streak of 2, so days 1 and 2 are past, day 3 is current and days 4
        // to 7 are still to come. dayCoins supplies the coin text, which is why day 4 shows "40".
        serverAnswers("{\"valid\":true,\"visible\":true,\"currentDay\":3,\"checkInStreak\":2,"
                + "\"dayRewards\":[10,20,30,40,50,60,70],\"dayCoins\":[10,20,30,40,50,60,70]}");
        ActivityController<CheckInDialog> controller = Robolectric.buildActivity(CheckInDialog.class);
        // The winner broadcast parses its colour from a hidden string: Color.parseColor("") throws.
        assertThrows(StringIndexOutOfBoundsException.class, controller::create);
        // The views set up before create stopped are already in place, and they are what the
        // checks below read.
        CheckInDialog dialog = controller.get();
        View day1 = dialog.findViewById(R.id.ll_day1), day3 = dialog.findViewById(R.id.ll_day3);
        View day4 = dialog.findViewById(R.id.ll_day4), day7 = dialog.findViewById(R.id.ll_day7);
        // Past day 1 uses the dark normal background, today (day 3) and day 7 use red backgrounds,
        // and the coming day 4 uses the light one.
        assertEquals(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark, drawableId(day1.findViewById(R.id.iv_day_bg)));
        assertEquals(R.mipmap.pub_newcomer_4_checkin_v1_day_five_red, drawableId(day3.findViewById(R.id.iv_day_bg)));
        // The lv_day view shows only on the current day.
        assertEquals(View.VISIBLE, day3.findViewById(R.id.lv_day).getVisibility());
        assertEquals(View.GONE, day4.findViewById(R.id.lv_day).getVisibility());
        assertEquals(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light, drawableId(day4.findViewById(R.id.iv_day_bg)));
        assertEquals("40", ((TextView) day4.findViewById(R.id.tv_day_coin)).getText().toString());
        assertEquals(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red, drawableId(day7.findViewById(R.id.iv_day_bg)));
        // The activity never finished its setup, so it is finished by hand.
        dialog.finish();
    }

    @Test
    public void checkinResultDialogUnlocksItsButtonAndCloseWhenTheCountdownEnds() throws Exception {
        serverAnswers("{\"valid\":true}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // launch only starts the dialog; the started intent is taken from the host's record and
        // set up as its own activity.
        CheckinResultDialog.launch(host, new NetworkClient().setTitle("Day 2").setAmount(30).build(true));
        CheckinResultDialog result = Robolectric.buildActivity(CheckinResultDialog.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // While the countdown runs, close stays hidden and the positive button does nothing. Close
        // is still hidden 2 s in, shows by 4 s, and from then on the button finishes the page.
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
    public void checkinResultDialogWithADoubleEntryHoldsItsCloseForTheCountdownSeconds() throws Exception {
        serverAnswers("{\"valid\":true}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The double entry, its count and the countdown all sit under the one hidden (empty) key: 2 and 2 seconds.
        Intent intent = new Intent(host, CheckinResultDialog.class).putExtra("", "{\"\":{\"\":2}}");
        CheckinResultDialog result = Robolectric.buildActivity(CheckinResultDialog.class, intent).setup().get();
        // The double label shows, and close appears between 1 s and 2 s of looper time.
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_multiple).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, result.findViewById(R.id.iv_close).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_close).getVisibility());
    }

    @Test
    public void checkinResultOffersNoDoubleUnderItsHiddenExtraKeysAndAcceptCloses() throws Exception {
        serverAnswers("{\"valid\":true,\"adPosition\":1}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinResultActivity.start(host, 300, 1, "coin");
        // Coins, video coins and balance type all go under the one hidden (empty) key: the last one wins.
        CheckinResultActivity result = Robolectric.buildActivity(CheckinResultActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, result.findViewById(R.id.tv_multiple).getVisibility());
        // With no double offered, the action button uses the plain accept image. Close is
        // INVISIBLE rather than GONE, so it keeps its layout space until it shows after 1 s.
        assertEquals(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao, drawableId(result.findViewById(R.id.btn_action)));
        assertEquals(View.INVISIBLE, result.findViewById(R.id.iv_close).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_close).getVisibility());
        // Once the countdown is over, the accept button finishes the page.
        result.findViewById(R.id.btn_action).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void receivedRewardPageCountsDownBeforeItsAcceptAndClose() throws Exception {
        // The page is launched with "1.5" and "yuan". It shows a countdown and ignores the action
        // tap until 1 s of looper time has passed, when the countdown hides and close appears.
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

    @Test
    public void newcomerGiftShowsItsCloseThenEndsAtTheUnreachableRewardRequest() throws Exception {
        // With reward 3000 and hasCloseButton true, close starts INVISIBLE and shows after 2 s.
        serverAnswers("{\"valid\":true,\"reward\":3000,\"hasCloseButton\":true}");
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get();
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());

        // No ad required: the tap claims at once; the request fails, so no result page opens.
        dialog.findViewById(R.id.ll_countdown).performClick();
        // waitForReply returns once the dialog finishes. Finishing with no started activity shows
        // that the failed claim opened no result page.
        waitForReply(dialog);
        assertTrue(dialog.isFinishing());
        assertNull(shadowOf(dialog).getNextStartedActivity());
    }

    @Test
    public void yuanBaoRewardCountsDownToTheRewardPageWhichEndsAtTheUnreachableRequest() throws Exception {
        serverAnswers("{\"valid\":true,\"checkInAvailable\":true,\"amount\":15000}");
        RewardCountdownActivity countdown = Robolectric.buildActivity(RewardCountdownActivity.class).setup().get();
        // An amount of 15000 is displayed as "1.5", a factor of 10000.
        assertEquals("1.5", ((TextView) countdown.findViewById(R.id.tv_money)).getText().toString());
        // The countdown is still running at 2 s and has ended by 3 s, when the page finishes and
        // starts RewardDialogActivity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(countdown.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(countdown.isFinishing());
        Intent next = shadowOf(countdown).getNextStartedActivity();
        assertEquals(RewardDialogActivity.class.getName(), next.getComponent().getClassName());

        RewardDialogActivity reward = Robolectric.buildActivity(RewardDialogActivity.class, next).setup().get();
        // Advances 1.5 s of looper time first, then waitForReply pumps until the reward page
        // finishes.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        waitForReply(reward);
        assertTrue(reward.isFinishing());
        assertNull(shadowOf(reward).getNextStartedActivity());
    }

    @Test
    public void yuanBaoRewardClosesAtOnceWhenItsInteractionAdFails() throws Exception {
        serverAnswers("{\"valid\":true,\"checkInAvailable\":true,\"amount\":15000}");
        // Created only, so the page's own ad flow (after resume) has not run yet.
        RewardDialogActivity reward = Robolectric.buildActivity(RewardDialogActivity.class).create().get();
        // The failed ad says not to ask again: the page shows the failure and closes without a new request.
        new AdFailCallback(reward).onResponse(false, null);
        assertTrue(reward.isFinishing());
    }

    @Test
    public void resultPagesHoldTheirCloseUntilTheCountdownEnds() throws Exception {
        serverAnswers("{\"valid\":true}");
        // On the warm-start result page the action button does nothing and close is INVISIBLE
        // until 1 s has passed. After that the countdown text hides and the action button finishes
        // the page.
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
        // tvCountdown is read as a field. Its background resource switches from the dark button
        // drawable to the lit one after 1 s.
        assertEquals(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark, shadowOf(cold.tvCountdown.getBackground()).getCreatedFromResId());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.drawable.pub_newcomer_4_reward_result_v1_btn, shadowOf(cold.tvCountdown.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, cold.findViewById(R.id.iv_close).getVisibility());

        // For the yuan-bao result page, only close matters: it shows after 1 s and finishes the
        // page.
        RewardResultActivity2 yuanBao = Robolectric.buildActivity(RewardResultActivity2.class).setup().get();
        assertEquals(View.INVISIBLE, yuanBao.findViewById(R.id.iv_close).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        yuanBao.findViewById(R.id.iv_close).performClick();
        assertTrue(yuanBao.isFinishing());
    }

    @Test
    public void checkInQueuedAfterAnEmptyTripToTheBackgroundStillOpensInTheForeground() throws Exception {
        // A fresh manager: the pages above leave theirs with queued tasks.
        Constructor<SplashAdManager> fresh = SplashAdManager.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        Field instance = SplashAdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, fresh.newInstance());
        // serverAnswers(null) then registers the SDK proxy and gives the new manager a host
        // activity, with no reward info set.
        Utils.init(RuntimeEnvironment.getApplication()); // so ActivityUtils sees this test's host on top
        serverAnswers(null);
        SplashAdManager manager = SplashAdManager.getInstance();
        // The process lifecycle is driven by hand; ON_START puts the app in the foreground before
        // the first check-in is shown.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // onShowRewardResult is private. It is invoked with a null AppManager and a RewardInfo
        // that has both enabled and checkInAvailable set.
        Method show = SplashAdManager.class.getDeclaredMethod("onShowRewardResult", SplashAdManager.AppManager.class, RewardInfo.class);
        show.setAccessible(true);
        Field queue = SplashAdManager.class.getDeclaredField("taskQueue");
        queue.setAccessible(true);
        RewardInfo info = QfqStringUtil.fromJson("{\"enabled\":true,\"checkInAvailable\":true}", RewardInfo.class);
        show.invoke(manager, null, info);
        ((Map<?, ?>) queue.get(manager)).clear(); // the queued check-in is done
        // Nothing pending in the background, then a check-in is queued back in the foreground.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        show.invoke(manager, null, info);
        // After 1 s of looper time, the queued check-in has been started from the activity held in
        // the manager's private activity field.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Field host = SplashAdManager.class.getDeclaredField("activity");
        host.setAccessible(true);
        Intent next = shadowOf((Activity) host.get(manager)).getNextStartedActivity();
        assertEquals(CheckInDialog.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void checkInNotReadyYetKeepsTheRunTimeAlreadySet() throws Exception {
        SplashAdManager manager = SplashAdManager.getInstance();
        // The clock is moved on one hour first, then the run time is set 600000 ms (ten minutes)
        // past the new elapsedRealtime.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        long runTime = SystemClock.elapsedRealtime() + 600_000;
        Field nextRunTime = SplashAdManager.class.getDeclaredField("nextRunTime");
        nextRunTime.setAccessible(true);
        nextRunTime.setLong(manager, runTime);
        // runCheckInTask is private and takes the RewardInfo whose countdown it schedules.
        Method run = SplashAdManager.class.getDeclaredMethod("runCheckInTask", RewardInfo.class);
        run.setAccessible(true);
        // Its 30-second countdown ends before the run time already set, ten minutes on.
        run.invoke(manager, QfqStringUtil.fromJson("{\"countdownSeconds\":30}", RewardInfo.class));
        // Worked through: now + 30000 ms is earlier than now + 600000 ms, and nextRunTime must
        // still hold exactly the value written above.
        assertEquals(runTime, nextRunTime.getLong(manager));
    }
}
