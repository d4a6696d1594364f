package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import app.redpacket2.RoundRedPacketManager;
import app.service2.SdkInfoService;
import app.service2.ServiceManager;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;

@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketTest {

    @Test
    public void aTapBeforeTheCirclesAreFullOpensNothingWhileTheSpeedupPageOpensTheDialog() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The SDK info service (registered by the Application, not built yet) answers a first launch.
        ServiceManager.getInstance().registerService(SdkInfoService.class, (SdkInfoService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{SdkInfoService.class},
                (proxy, method, args) -> method.getReturnType() == int.class ? 0 : null));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundRedPacketManager manager = RoundRedPacketManager.getInstance();
        manager.setUseDramaDialog(true);
        assertFalse(manager.isCircleComplete());

        manager.showDialog(activity, false, null, null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        manager.showDialog(activity, false, "speedup-tag", new int[]{3, 4});
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoundRedPacketRewardDialog.class.getName(), opened.getComponent().getClassName());
        assertEquals("speedup-tag", opened.getStringExtra("speedup"));
        assertArrayEquals(new int[]{3, 4}, opened.getIntArrayExtra("animAnchorLocation"));
    }
}
