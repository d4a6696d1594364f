/*
 * Asks the red packet coin manager for its coins with no server to answer. Checks that the
 * listener hears one failure, that no screen starts, and that later notifications no longer reach
 * it.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sdk.redpacket.RedPacketCoinManager;

/** Job: the Alipay newcomer red packet (ali/ali-np, then its dialog). The server can't be had here. */
@RunWith(RobolectricTestRunner.class)
public class AlipayRedPacketTest {

    @Test
    public void unreachableCoinRequestTellsTheListenerOnceAndOpensNoDialog() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        RedPacketCoinManager.getInstance().requestAndShow(activity, (ok, code, msg) -> heard.add(ok + " " + code + " " + msg));
        // Each round sleeps 50 ms in real time and idles 100 ms of looper time. The loop runs at
        // most 60 rounds and stops at the first answer.
        for (int i = 0; i < 60 && heard.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Exactly one call is expected, with ok false and code -3.
        assertEquals("[false -3 接口请求异常]", heard.toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The listener was dropped with its answer.
        RedPacketCoinManager.getInstance().notifyListeners(1, null);
        assertEquals(1, heard.size());
    }
}
