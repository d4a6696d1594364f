package com.videoanswer.infinitebrush.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.startup.AppInitializer;

import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.ads2.SensorsTracker;
import app.device.AdSdkManager;
import app.dialer.show.init.DialerInitializer;

/**
 * The start path as the host runs it: launcher, splash, privacy; refusing the privacy terms
 * finishes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    @Test
    public void refusingFinishesTheApp() throws Exception {
        Host host = new Host();
        Activity top = host.launch();
        // The manifest's startup provider ran its initializers before the launcher, as on a phone.
        assertTrue(AppInitializer.getInstance(top).isEagerlyInitialized(DialerInitializer.class));
        assertTrue(Names.is(top, Names.PRIVACY));
        View refuse = top.findViewById(R.id.tv_negative);
        host.click(refuse);
        Activity again = host.top();
        if (Names.is(again, Names.PRIVACY)) {
            host.click(again.findViewById(R.id.tv_exit_app));
        }
        assertFalse(Names.privacyAgreed(top));
        assertEquals(0, host.activities().size());
    }

    /** After the agreement the ad SDK start goes on also on a phone that has no advertising id. */
    @Test
    public void sdkStartGoesOnWithoutAnAdvertisingId() throws Exception {
        // a fresh AdSdkManager has no application yet, so it reads no advertising id
        Field instance = AdSdkManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        List<String> heard = new ArrayList<>();
        SensorsTracker.initSensors(RuntimeEnvironment.getApplication(), false, "channel", () -> heard.add("identified"));
        assertEquals(List.of("identified"), heard);
    }
}
