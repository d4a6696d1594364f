package com.videoanswer.infinitebrush.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.config.model.AdConfig3;
import ads.popup.PopAdActivity;
import app.ads.loader.AdLoaderHelper;
import app.ads3.AdManager2;
import app.device.AdSdkManager;
import app.util6.JsonUtils;

/**
 * The pop feed-ad dialog (opened through the ad loader's page launcher, as AdLoaderHelper.preloadAd
 * does): with no ad source set up for its code it closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class PopAdTest {

    @Test
    public void noAdSourceClosesTheDialog() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager2.getAdLoader().openAdPage(page, "exit_pop_feed");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PopAdActivity.class.getName(), started.getComponent().getClassName());

        PopAdActivity pop = Robolectric.buildActivity(PopAdActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pop.isFinishing());
    }

    /**
     * Asked for without the flag (AdLoaderHelper.preloadAd for a video that is not full-screen), the
     * dialog is opened without it (under its hidden key, which reads as "").
     */
    @Test
    public void openedWithoutTheFlagCarriesItUnset() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoaderHelper.preloadAd(page, "exit_pop_feed", false);
        assertFalse(shadowOf(page).getNextStartedActivity().getBooleanExtra("", true));
    }

    /** A position served by the united CSJ or TopOn network (the names AdFactory builds for) finds its id. */
    @Test
    public void unitedNetworkPositionsFindTheirIds() {
        String json = "{\"model\":{\"platform\":[{\"channel\":\"csj_un\"},{\"channel\":\"top_un\"}],"
                + "\"position\":[{\"code\":\"a\",\"csj_un\":\"c1\"},{\"code\":\"b\",\"top_un\":\"t1\"}]}}";
        AdSdkManager.setConfigModel(AdSdkManager.getInstance(), JsonUtils.fromJson(json, AdConfig3.class).getModel());
        assertEquals("c1", app.util6.AdManager2.findTargetOfType("a", 0).getAdId());
        assertEquals("t1", app.util6.AdManager2.findTargetOfType("b", 0).getAdId());
    }
}
