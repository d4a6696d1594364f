package com.videoanswer.infinitebrush.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.feedview.MainPagerLayout;
import app.base.HomeBaseActivity;
import app.base.core.splash.SplashManager;
import app.drama.VerifyDrama4CsjModule;
import app.tabs.MineModule;
import sdk.wechat.login.WxLoginManager;

/**
 * The home screen once the splash hands over: its tab pager is built from the module map. The
 * SDK's login result can't be had here (its init request fails on an emptied system-property key), so
 * this gives it as the login's own success branch does (notifyInitResult), then ends the splash
 * as a failed ad load does (dismiss(2)).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @Test
    public void homeBuildsItsTabsFromTheModuleMap() {
        Host host = new Host();
        host.launch();
        Activity first = host.activities().get(0);
        assertTrue(first instanceof HomeBaseActivity);
        HomeBaseActivity home = (HomeBaseActivity) first;

        WxLoginManager.getInstance().notifyInitResult(true, null);
        SplashManager.getInstance().dismiss(2);
        host.run();

        MainPagerLayout pager = home.tabPager;
        assertEquals(View.VISIBLE, ((View) pager.getParent()).getVisibility());
        assertEquals(2, pager.getPageSize());
        assertSame(VerifyDrama4CsjModule.class, pager.getModuleByName("VERIFY_DRAMA_4_CSJ").getClass());
        assertSame(MineModule.class, pager.getModuleByName("QFQ_MINE").getClass());
    }
}
