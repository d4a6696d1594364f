/*
 * Drives a BannerAdView inside a Robolectric activity and records what its listener hears as the
 * main looper is advanced by hand. The ad service and the SDK-info service are registered in the
 * ServiceManager before the activity or the banner exists. The first test expects one error after
 * the first load, a second after 30 s of looper time, and none once the activity is paused. The
 * second test takes the banner off the screen, puts it back and sets its slot again, then checks
 * that pausing still stops every further error.
 */
package com.videoanswer.infinitebrush.ads3;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.widget.BannerAdView;
import app.adsdk.AdListeners;
import app.core.SdkInfoProvider;
import app.service2.SdkInfoService;
import app.service2.ServiceManager;
import app.service2.ShareService;
import renbezo.module.provider.impl.AdServiceImpl;

/**
 * The banner widget of the layouts asks the ad service for a banner; with the stand-in SDKs its
 * listener hears that no ad was found, again at each refresh (30 s) while the screen stays open,
 * and not once the screen is paused.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerWidgetTest {

    @Test
    public void noAdAtEachRefreshUntilPaused() {
        // registered as BaseAdApplication does
        ServiceManager.getInstance().registerService(ShareService.class, new AdServiceImpl());
        // Both registrations come before the activity and banner are built, so anything they look
        // up in the ServiceManager is already there.
        ServiceManager.getInstance().registerService(SdkInfoService.class, new SdkInfoProvider());
        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = screen.get();
        // The banner is constructed from a built attribute set rather than inflated, so the only
        // custom attribute it sees is the one added here.
        BannerAdView banner = new BannerAdView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pub_banner_ad_ignore_app_open, "true")
                .build());
        // Making the banner the content view puts it in the resumed activity's window before its
        // slot is set.
        activity.setContentView(banner);
        List<String> events = new ArrayList<>();
        // The listener only appends, so the equality checks below test both which callbacks fired
        // and their order; any "show" would break them.
        banner.setListener(new AdListeners.BannerAdListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error");
            }
        });

        // The first request follows setting the ad code; idling the main looper runs the work it
        // posted, after which exactly one error is expected.
        banner.setAdCode("home_banner");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("error"), events);

        // Advancing the looper clock by 30 s runs one refresh period, adding the second error; the
        // banner still has no child view because no ad arrived.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(List.of("error", "error"), events);
        assertEquals(0, banner.getChildCount());

        // After the pause, 60 s of looper time (two refresh periods) must add nothing, so the
        // count stays at 2.
        screen.pause();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(2, events.size());
    }

    @Test
    public void noRefreshWhilePausedAfterTheBannerComesBack() {
        ServiceManager.getInstance().registerService(ShareService.class, new AdServiceImpl());
        ServiceManager.getInstance().registerService(SdkInfoService.class, new SdkInfoProvider());
        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = screen.get();
        BannerAdView banner = new BannerAdView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pub_banner_ad_ignore_app_open, "true")
                .build());
        activity.setContentView(banner);
        List<String> events = new ArrayList<>();
        banner.setListener(new AdListeners.BannerAdListener() {
            @Override
            public void onError(int code, String msg) {
                events.add("error");
            }
        });
        banner.setAdCode("home_banner");
        ShadowLooper.idleMainLooper();

        // the banner leaves the screen and comes back, and its slot is set again
        activity.setContentView(new FrameLayout(activity));
        // Putting the banner back and setting the same slot again may schedule a second refresh,
        // so the test does not fix the count and only captures it in heard.
        activity.setContentView(banner);
        banner.setAdCode("home_banner");
        ShadowLooper.idleMainLooper();
        int heard = events.size();

        // Pausing must stop refreshes from both setAdCode calls; 60 s covers two 30 s periods, so
        // any surviving timer would add an event.
        screen.pause();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(heard, events.size());
    }
}
