package com.videoanswer.infinitebrush.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.ad.AdManager2;
import app.service2.ServiceManager;
import app.service2.ShareService;
import renbezo.module.provider.impl.AdServiceImpl;

/**
 * The reward video before a drama episode unlocks: the ad service (registered as the app does)
 * finds no ad with the stand-in SDKs, and the unlock is refused; ignoreAdOnDebug stays off.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockVideoTest {

    @Test
    public void noAdMeansNoUnlock() {
        ServiceManager.getInstance().registerService(ShareService.class, new AdServiceImpl());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> results = new ArrayList<>();

        AdManager2.getInstance().requestUnlockVideo(activity, 0, (success, message) -> results.add(success));
        ShadowLooper.idleMainLooper();

        assertEquals(1, results.size());
        assertFalse(results.get(0));
    }
}
