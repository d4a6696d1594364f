/*
 * Checks the tab registry that DialerTabs.start fills through the manifest's startup provider. Two
 * names are checked against their registered module classes directly. Each other name is built
 * through DialerTabs.module, which makes a new instance of the registered class, inits it with a
 * config whose name field is the tab name, and asserts isValid, so the fragment type shows which
 * page that name selects. The second test hides a module's fragment and then cycles its host
 * through pause and resume.
 */
package com.videoanswer.infinitebrush.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.activity.BaseFragment;
import app.dialer.callshow.module.feature.virtualcall.fragment.VirtualCallFragment;
import app.dialer.callshow.ui.label.FlashRingFragment;
import app.dialer.callshow.ui.label.VideoPermissionFragment;
import app.ringtone.ui.RingtoneListFragment;
import com.app.dialer.module.callshow.virtualcall.fragment.RingtoneSelectFragment;
import com.app.dialer.module.callshow.virtualcall.fragment.VirtualCallingFragment;
import egr2.waft7.wbw8.reaebswbd7.showdetail.ShowTabFragment;
import page.DialerShowPage;
import ringmodule.ByteStrings;
import vch.qqf.common.module.IQfqModule;

/**
 * The manifest's startup provider registers the dialer's tabs, and each tab name builds its own page.
 */
@RunWith(RobolectricTestRunner.class)
public class DialerTabsTest {

    @Test
    public void tabNamesPickTheirPages() throws Exception {
        // start runs first so moduleMap has entries before it is read; start sets up the provider
        // only when "DIALER" is not yet registered.
        DialerTabs.start();
        assertEquals(DialerShowPage.class, IQfqModule.moduleMap.get("native_dialer_show"));
        assertEquals(ByteStrings.class, IQfqModule.moduleMap.get("RINGTONE"));

        // Only the type of each fragment is checked; none of these fragments is added to an
        // activity, so no view is made here.
        assertTrue(DialerTabs.module("DIALER").getFragment() instanceof ShowTabFragment);
        assertTrue(DialerTabs.module("verify_4_dialer_show_v1").getFragment() instanceof VideoPermissionFragment);
        assertTrue(DialerTabs.module("QFQ_FLASH_RING").getFragment() instanceof FlashRingFragment);
        assertTrue(DialerTabs.module("VIRTUAL_CALLING").getFragment() instanceof VirtualCallFragment);
        assertTrue(DialerTabs.module("VIRTUAL_CALLING_V2").getFragment() instanceof VirtualCallingFragment);
        assertTrue(DialerTabs.module("VIRTUAL_CALLING_BELL").getFragment() instanceof RingtoneSelectFragment);
        assertTrue(DialerTabs.module("RINGTONE").getFragment() instanceof RingtoneListFragment);
    }

    @Test
    public void aHiddenTabStaysUnseenWhenItsActivityComesBack() throws Exception {
        // The ActivityController is kept, unlike DialerTabs.host which returns only the activity,
        // so the test can drive pause and resume afterwards.
        ActivityController<AppCompatActivity> home = Robolectric.buildActivity(AppCompatActivity.class).setup();
        BaseFragment tab = (BaseFragment) DialerTabs.open("VIRTUAL_CALLING_V2", home.get());
        home.get().getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        // Pause then resume brings the home activity back to the front while the fragment is still
        // hidden, so visible must stay false.
        home.pause().resume();
        assertFalse(tab.visible);
    }
}
