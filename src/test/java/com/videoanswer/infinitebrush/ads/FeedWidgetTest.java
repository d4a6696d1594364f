package com.videoanswer.infinitebrush.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ad.widget.FeedAdView;
import app.adsdk.AdListeners;
import app.core.SdkInfoProvider;
import app.service2.SdkInfoService;
import app.service2.ServiceManager;
import app.service2.ShareService;
import renbezo.module.provider.impl.AdServiceImpl;

/**
 * The feed ad widget of the result screens asks the ad service for an express feed; with the
 * stand-in SDKs no ad is found and the widget's listener hears the error (nothing is shown).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedWidgetTest {

    @Test
    public void feedSlotWithNoAdReportsTheError() {
        // registered as BaseAdApplication does
        ServiceManager.getInstance().registerService(ShareService.class, new AdServiceImpl());
        ServiceManager.getInstance().registerService(SdkInfoService.class, new SdkInfoProvider());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // a slot that loads whatever the app-open state (pub_ignore_app_open in its layout)
        FeedAdView feed = new FeedAdView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pub_ignore_app_open, "true")
                .addAttribute(R.attr.pub_auto_load, "false")
                .build());
        activity.setContentView(feed);
        List<String> events = new ArrayList<>();
        feed.setListener(new AdListeners.FeedAdListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error");
            }
        });

        feed.setAdCode("setringtone_result_feed");
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("error"), events);
        assertEquals(0, feed.getChildCount());
    }
}
