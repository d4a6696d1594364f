/*
 * Checks the home's bottom tab bar. Each test parses a two-entry navigation list from JSON into
 * the TabManager singleton and registers SdkInfoProvider in the ServiceManager. It then builds a
 * MainPagerLayout inside a bare FragmentActivity and calls init. The list is set before init, and
 * init reads it to make two pages. The main looper is idled after init and after the tap, so
 * posted view work finishes before the asserts. The @After hook restores a static Glide flag,
 * because these singletons and statics outlive a single test.
 */
package com.videoanswer.infinitebrush.ads;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.videoanswer.infinitebrush.R;

import com.bumptech.glide.request.target.ViewTarget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ad.config.model.AdConfig2;
import ad.feedview.MainPagerLayout;
import app.core.SdkInfoProvider;
import app.service2.SdkInfoService;
import app.service2.ServiceManager;
import app.tabs.TabManager;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The home's bottom tab bar: one tab a module of the server's navigation list, and a tap on a tab
 * selects it and tells the pager's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class TabPagerTest {

    /**
     * The tab icons are Glide requests, after which Glide refuses the view tag id that the next
     * test's Application sets again (a process sets it once); this test leaves Glide as it found it.
     */
    @After
    public void releaseGlideTagId() throws Exception {
        // The field is static, so the setBoolean call passes null as its receiver. Setting it to
        // false lets the next test's Application set Glide's tag id again.
        Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.setBoolean(null, false);
    }

    @Test
    public void navigationListBecomesTabsAndATapSelects() {
        AdConfig2.BottomNavigationList list = QfqStringUtil.fromJson("{\"list\":["
                + "{\"name\":\"QFQ_SETTING\",\"title\":\"Me\",\"normalColor\":\"#999999\",\"selectedColor\":\"#ff0000\"},"
                + "{\"name\":\"withDraw_setting\",\"title\":\"Cash\",\"normalColor\":\"#999999\",\"selectedColor\":\"#ff0000\"}]}",
                AdConfig2.BottomNavigationList.class);
        TabManager.getInstance().setBottomNavigationList(list);
        // as BaseAdApplication registers it: the setting pages ask it whether the network is up
        ServiceManager.getInstance().registerService(SdkInfoService.class, new SdkInfoProvider());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the pager is created, so the pager's views inflate with this
        // AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        MainPagerLayout pager = new MainPagerLayout(activity);
        activity.setContentView(pager);
        List<Integer> selected = new ArrayList<>();
        // Each selection appends its tab index, which lets the test check both what was reported
        // and how many times.
        pager.setOnTabSelectedListener(selected::add);

        pager.init(activity);
        ShadowLooper.idleMainLooper();

        // There is one page per list entry: two entries give two pages.
        assertEquals(2, pager.getPageSize());
        // Tabs are added in list order, so child 1 is the second entry, titled "Cash".
        assertEquals("Cash", ((TextView) pager.getBottomTabView().getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        pager.getBottomTabView().getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // A single click must report exactly once, with index 1; a duplicate or missing callback
        // fails this check.
        assertEquals(List.of(1), selected);
        assertEquals(1, pager.getCurPageIndex());
    }

    @Test
    public void aTabThatTurnsOffClippingWithoutAColourStillGetsItsBar() {
        // Here the second entry's ext holds only clipChildren set to false, with no colour in it.
        AdConfig2.BottomNavigationList list = QfqStringUtil.fromJson("{\"list\":["
                + "{\"name\":\"QFQ_SETTING\",\"title\":\"Me\",\"normalColor\":\"#999999\",\"selectedColor\":\"#ff0000\"},"
                + "{\"name\":\"withDraw_setting\",\"title\":\"Cash\",\"normalColor\":\"#999999\",\"selectedColor\":\"#ff0000\","
                + "\"ext\":{\"clipChildren\":false}}]}",
                AdConfig2.BottomNavigationList.class);
        TabManager.getInstance().setBottomNavigationList(list);
        ServiceManager.getInstance().registerService(SdkInfoService.class, new SdkInfoProvider());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        MainPagerLayout pager = new MainPagerLayout(activity);
        activity.setContentView(pager);

        pager.init(activity);
        ShadowLooper.idleMainLooper();

        // Both entries must still produce a tab view, even with that ext.
        assertEquals(2, pager.getBottomTabView().getChildCount());
    }
}
