package com.videoanswer.infinitebrush.ads2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.videoanswer.infinitebrush.start.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adcallback.AdLoader;
import adcallback.InteractionListener;
import app.ad2.AdSlotBuilder;
import app.base.core.splash.SplashManager;
import app.history.DatabaseHelper;
import app.service2.ServiceManager;
import app.service2.ShareService;
import callback.HomeStateListener;
import sdk.wechat.login.WxLoginManager;

/**
 * The ad after the splash (BaseMainActivity: splash_/splash2_ interaction or full-screen through
 * ShareService.shareMiniProgram / shareText).
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSplashAdTest {

    /**
     * The home's start opens the drama database on this test's application; the helper keeps that
     * session for the whole JVM, so it is dropped here for the tests that run after this one.
     */
    @After
    public void dropTheDatabaseSession() throws Exception {
        Field session = DatabaseHelper.class.getDeclaredField("daoSession");
        session.setAccessible(true);
        session.set(DatabaseHelper.getInstance(), null);
    }

    /**
     * The home asks for it only once the server-signed ad flag (AdSdkManager's FT, behind
     * SdkInfoService.isEnabled) holds; the server never sends it here, so even with a cached app
     * config that turns the after-splash ad on, the home asks the ad service for nothing.
     */
    @Test
    public void homeAsksNoAfterSplashAdWithoutTheAdFlag() throws Exception {
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", new org.json.JSONObject()
                .put("afterSplashad", true).put("afterSplash2ad", true).put("afterSplashadType", "interaction")
                .put("expiredAt", System.currentTimeMillis() + 3_600_000L).toString());
        List<String> asked = new ArrayList<>();
        ShareService service = ServiceManager.getShareService();
        ServiceManager.getInstance().registerService(ShareService.class, (ShareService) Proxy.newProxyInstance(
                ShareService.class.getClassLoader(), new Class<?>[]{ShareService.class}, (proxy, method, args) -> {
                    asked.add(method.getName());
                    return method.invoke(service, args);
                }));

        Host host = new Host();
        host.launch();
        WxLoginManager.getInstance().notifyInitResult(true, null);
        SplashManager.getInstance().dismiss(2);
        host.run();
        // the home's ad queue runs its tasks after short delays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        host.run();

        assertEquals(List.of(), asked);
        host.activities().get(0).finish();
        host.run();
    }

    /**
     * Past that flag, the home's calls with no ad served: the interaction ad's forwarder tells the
     * home's splash listener "not ready" (onFinished), the full-screen one tells it through
     * onK3Finished, and each of these moves the home's ad queue on.
     */
    @Test
    public void unservedAfterSplashAdsReportNotReady() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        HomeStateListener splashListener = new HomeStateListener() {
            @Override
            public void onDismiss(int state) {
            }

            @Override
            public void onError(String code, String id, String source) {
            }

            @Override
            public void onFinished(boolean isReady, String message) {
                heard.add("finished " + isReady);
            }

            @Override
            public void onK3Finished(boolean isReady) {
                heard.add("k3 " + isReady);
            }
        };
        ShareService ads = ServiceManager.getShareService();
        ads.shareMiniProgram(new AdSlotBuilder(home).setUserId("splash2_interaction").setShakeEnabled(false),
                new InteractionListener(splashListener));
        ads.shareText(new AdSlotBuilder(home).setUserId("splash2_fullscreen").setShakeEnabled(false),
                new AdLoader(splashListener));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("finished false", "k3 false"), heard);
    }
}
