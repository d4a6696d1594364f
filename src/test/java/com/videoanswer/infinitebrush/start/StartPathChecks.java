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
 * The start path as the host runs it: launcher, splash, privacy; agreeing leads to the home screen
 * with its tabs, refusing finishes the app. Renamed to a *Test class once the manifest declares
 * the Application and the launcher's classes are in the build.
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

    @Test
    public void refusingFinishesTheApp() throws Exception {
        Host host = new Host();
        Activity top = host.launch();
        View refuse = top.findViewById(R.id.tv_negative);
        host.click(refuse);
        Activity again = host.top();
        if (Names.is(again, Names.PRIVACY)) {
            host.click(again.findViewById(R.id.tv_exit_app));
        }
        assertFalse(Names.privacyAgreed(top));
        assertEquals(0, host.activities().size());
    }
}
