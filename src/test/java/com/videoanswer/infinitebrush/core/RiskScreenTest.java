package com.videoanswer.infinitebrush.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

import ad.config.model.AdConfig3;

import app.ads3.AdConfig2;
import app.device.AdSdkManager;
import app.risk.RiskWarningActivity;
import app.util6.JsonUtils;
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

    private static void drain(BaseCrashModule limiter) throws Exception {
        Field executor = BaseCrashModule.class.getDeclaredField("executor");
        executor.setAccessible(true);
        ((ExecutorService) executor.get(limiter)).submit(() -> { }).get();
    }

    @Test
    public void withTheServersRiskLimitsOnlyTheClickIntervalRuleFires() throws Exception {
        // The risk thresholds as the server's device config carries them (AdSdkManager.uploadOaid).
        String json = "{\"status\":0,\"model\":{\"template\":{\"riskIndicator\":"
                + "{\"displayCount\":1,\"ctr\":1,\"ctrDisplayCount\":1,\"clickManyTimesInterval\":3}}}}";
        AdSdkManager.setConfigModel(AdSdkManager.getInstance(), JsonUtils.fromJson(json, AdConfig3.class).getModel());
        BaseCrashModule limiter = BaseCrashModule.getInstance();

        // The daily display and CTR limits count the log through hidden SQL, which reads 0: two
        // impressions over a limit of one give no notice.
        limiter.recordImpression("ad-1", 1, "ab", "space-1");
        limiter.recordImpression("ad-1", 1, "ab", "space-1");
        drain(limiter);
        assertNull(nextStarted());
        assertTrue(ShadowLog.getLogsForTag("RiskConfig").isEmpty());

        // The click-interval rule opens the risk screen when the ad's click count is a multiple of
        // the interval: the hidden count reads 0, so the first click already does (scene 10).
        limiter.recordClick("ad-1", 1, "ab");
        drain(limiter);
        assertEquals(RiskWarningActivity.class.getName(), nextStarted());
        assertTrue(ShadowLog.getLogsForTag("RiskConfig").isEmpty());
    }
}
