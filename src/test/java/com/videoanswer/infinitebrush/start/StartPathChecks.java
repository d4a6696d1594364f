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

import app.base.HomeBaseActivity;
import app.base.core.splash.PrivacyActivity;
import app.tabs.TabManager;

/**
 * The start path as the host runs it: launcher, splash, privacy; agreeing leads to the home screen
 * with its tabs, refusing finishes the app. Renamed to a *Test class once the manifest declares
 * the Application and the launcher's classes are in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathChecks {
    @Test
    public void agreeingOpensHomeWithTabs() {
        Host host = new Host();
        Activity top = host.launch();
        assertTrue(top instanceof PrivacyActivity);
        host.click(top.findViewById(R.id.tv_positive));
        assertTrue(PrivacyActivity.hasShownPrivacy(top));
        Activity home = host.top();
        assertTrue(home instanceof HomeBaseActivity);
        assertNotNull(((HomeBaseActivity) home).tabPager);
        assertFalse(TabManager.getInstance().getModules().isEmpty());
    }

    @Test
    public void refusingFinishesTheApp() {
        Host host = new Host();
        Activity top = host.launch();
        View refuse = top.findViewById(R.id.tv_negative);
        host.click(refuse);
        Activity again = host.top();
        if (again instanceof PrivacyActivity) {
            host.click(again.findViewById(R.id.tv_exit_app));
        }
        assertFalse(PrivacyActivity.hasShownPrivacy(top));
        assertEquals(0, host.activities().size());
    }
}
