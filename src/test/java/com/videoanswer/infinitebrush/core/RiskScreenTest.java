package com.videoanswer.infinitebrush.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.ads3.AdConfig2;
import app.device.AdSdkManager;
import app.risk.RiskWarningActivity;
import stats2.BaseCrashModule;

/**
 * The ad risk limiter (stats2.BaseCrashModule, the app's AdLimitManager) and the risk screen it opens.
 * The screen itself can't be opened here: its intent extras all go under the code's hidden keys (""), so
 * the scene reads 0 and onCreate finishes it, which ends the process (System.exit) as the code says.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskScreenTest {

    private Application app;

    @Before
    public void startAdSdkManager() throws Exception {
        // AdSdkManager is a process singleton; each test's application is a new one.
        Field instance = AdSdkManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().initApplication(app, new AdConfig2.AdConfigBuilder().build());
    }

    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void limiterOpensTheRiskScreenOnAFlaggedDevice() {
        BaseCrashModule.getInstance().recordClick("ad-1", 1, "ab");
        assertNull(nextStarted());

        // The flag's key is one of the code's hidden strings, which read as "".
        MMKV.defaultMMKV().encode("", true);
        BaseCrashModule.getInstance().recordImpression("ad-1", 1, "ab", "space-1");
        assertEquals(RiskWarningActivity.class.getName(), nextStarted());
    }
}
