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
 * The start path after agreeing: the home screen with its tabs. Not a *Test: the ad SDK's init
 * request (AdSdkManager.uploadOaid) fails in its params interceptor, where
 * RequestParamBuilder.hasSystemProperties asks System.getProperty for an emptied (hidden) key; the
 * SDK reports -1, WxLoginManager.notifyInitResult(false), and the splash only retries and then
 * shows its load error. No branch of the app's own code reaches HomeBaseActivity.showHomeContent
 * without that init succeeding.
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
