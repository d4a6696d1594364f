/*
 * Drives the round red-packet manager singleton under Robolectric in two ways: opening its reward
 * dialog, and counting circles against the paused main-looper clock. Each test first initializes
 * MMKV and registers a proxy SdkInfoService, whose int methods all return one number (0 or 1) and
 * whose other methods return null. A recording listener turns each callback into a string. For
 * rewards and for the end of the round it also stores a clock reading, so both the order and the
 * timing of events can be asserted. The manager is shared, so each test removes its listener in
 * finally.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.mmkv.MMKV;

import app.redpacket2.RoundRedPacketManager;
import app.service2.SdkInfoService;
import app.service2.ServiceManager;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;

@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketTest {

    /** A page listening to the round: it hears circles, rewards, the round's end and dialog results. */
    private static RoundRedPacketManager.RewardListener recorder(List<String> heard, List<Long> circleEnds) {
        // onProgress is ignored. onRewardUpdated and onRoundFinished each append the current
        // uptime to circleEnds, and the sweep test subtracts consecutive readings to get the
        // duration of each circle.
        return new RoundRedPacketManager.RewardListener() {
            public void onCircleUpdated(boolean b, boolean enabled, boolean changed) { heard.add("circle " + enabled + " " + changed); }
            public void onRewardUpdated(boolean ok, boolean next, boolean error) { heard.add("reward " + ok); circleEnds.add(SystemClock.uptimeMillis()); }
            public void onProgress(int progress) { }
            public void onStateChanged(boolean cashed, boolean autoOpen, String tag) { heard.add("closed " + cashed + " " + tag); }
            public void onRoundFinished(boolean done) { heard.add("finished"); circleEnds.add(SystemClock.uptimeMillis()); }
            // getDialogTag always answers "drama". The recorded close string instead carries
            // whatever tag the manager passes to onStateChanged.
            public String getDialogTag() { return "drama"; }
            public boolean isPaused() { return false; }
        };
    }

    @Test
    public void aTapBeforeTheCirclesAreFullOpensNothingWhileTheSpeedupPageOpensTheDialog() throws Exception {
        // Initialized before any manager code runs, so that no MMKV store is opened beforehand.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The SDK info service (registered by the Application, not built yet) answers a first launch.
        ServiceManager.getInstance().registerService(SdkInfoService.class, (SdkInfoService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{SdkInfoService.class},
                (proxy, method, args) -> method.getReturnType() == int.class ? 0 : null));
        // A bare Activity acts as the caller. Robolectric records what it starts instead of
        // launching it, so getNextStartedActivity returns each intent.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundRedPacketManager manager = RoundRedPacketManager.getInstance();
        manager.setUseDramaDialog(true);
        assertFalse(manager.isCircleComplete());

        // With no speed-up tag and the circles not full, showDialog starts nothing, so the
        // recorded next intent is null.
        manager.showDialog(activity, false, null, null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With a tag and an anchor location, the dialog opens even though the circles are not
        // full. The tag and the two coordinates travel as the "speedup" and "animAnchorLocation"
        // extras.
        manager.showDialog(activity, false, "speedup-tag", new int[]{3, 4});
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoundRedPacketRewardDialog.class.getName(), opened.getComponent().getClassName());
        assertEquals("speedup-tag", opened.getStringExtra("speedup"));
        assertArrayEquals(new int[]{3, 4}, opened.getIntArrayExtra("animAnchorLocation"));
        // The dialog asks video/zhuan-quan-red-packet-coin for its amount; unreachable, it closes
        // and tells the page under its tag that nothing was cashed.
        List<String> heard = new ArrayList<>();
        RoundRedPacketManager.RewardListener page = recorder(heard, new ArrayList<>());
        manager.addListener(page);
        try {
            // Built from the exact intent that showDialog produced, so the dialog reads the same
            // extras.
            Activity dialog = Robolectric.buildActivity(RoundRedPacketRewardDialog.class, opened).setup().get();
            // Polls up to 60 times, about 3 seconds of wall time, because the amount request
            // answers off the main thread. Each round advances the main looper by 100 ms so that
            // posted callbacks run.
            for (int i = 0; i < 60 && !dialog.isFinishing(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertTrue(dialog.isFinishing());
            assertTrue(heard.toString(), heard.contains("closed false speedup-tag"));
        } finally {
            // Removed in finally so that a failed assertion does not leave this recorder attached
            // to the shared singleton.
            manager.removeListener(page);
        }
    }

    @Test
    public void eachFiveSecondSweepIsOneCircleAndTheRoundCompletesAfterTheConfiguredCount() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Not a first launch (register days 1), so the round starts at circle 0 rather than the last one.
        ServiceManager.getInstance().registerService(SdkInfoService.class, (SdkInfoService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{SdkInfoService.class},
                (proxy, method, args) -> method.getReturnType() == int.class ? 1 : null));
        List<String> heard = new ArrayList<>();
        List<Long> circleEnds = new ArrayList<>();
        RoundRedPacketManager.RewardListener listener = recorder(heard, circleEnds);
        RoundRedPacketManager manager = RoundRedPacketManager.getInstance();
        manager.setUseDramaDialog(true);
        manager.addListener(listener);
        try {
            // Read before setCircleState, so the first sweep is measured from the moment circling
            // begins.
            long start = SystemClock.uptimeMillis();
            // true starts circling, and 3 is the circle count after which the round completes, as
            // the round assertion below shows.
            manager.setCircleState(true, 3);
            assertEquals(0, manager.getCurrentRound());
            // 16 seconds of looper time covers three 5-second sweeps (15 s) with a second to
            // spare. The paused looper only moves the clock, so no wall time passes.
            ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
            assertEquals(3, manager.getCurrentRound());
            assertTrue(manager.isCircleComplete());
            // Drama mode grants each circle locally; the third sweep ends the round.
            assertEquals("[circle true true, reward true, reward true, finished]", heard.toString());
            // Each sweep is measured against the previous event. For example, if circling starts
            // at 1000 and the first reward lands at 6000, the sweep is 5000, inside the allowed
            // range of 5000 to 5099.
            for (int i = 0; i < 3; i++) {
                long sweep = circleEnds.get(i) - (i == 0 ? start : circleEnds.get(i - 1));
                assertTrue("sweep " + sweep, sweep >= 5000 && sweep < 5100);
            }
        } finally {
            manager.removeListener(listener);
            // Stops circling with a count of 0 so the singleton does not keep ticking into later
            // tests.
            manager.setCircleState(false, 0);
        }
    }
}
