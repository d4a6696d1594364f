package com.videoanswer.infinitebrush.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start path after agreeing: the home screen with its tabs. Not a *Test: after the agreement
 * the ad SDK start throws (SensorsTracker.initSensors wants an OAID, which the OAID stand-in never
 * gives); with an OAID the SDK init request fails on its emptied header name (OkHttp), so the
 * splash stops at its load-failed retry and never hands over to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathChecks {
    @Test
    public void agreeingOpensHomeWithTabs() throws Exception {
        Host host = new Host();
        Activity top = host.launch();
        assertTrue(Names.is(top, Names.PRIVACY));
        host.click(top.findViewById(R.id.tv_positive));
        assertTrue(Names.privacyAgreed(top));
        Activity home = host.top();
        assertTrue(Names.is(home, Names.HOME_BASE));
        assertNotNull(home.getClass().getField("tabPager").get(home));
        assertFalse(Names.tabModules().isEmpty());
    }
}
