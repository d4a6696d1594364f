package com.videoanswer.infinitebrush.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import ad.binding.QfqFeedCallbackBase;
import ad.feedview.NativeFeedAdView;
import callshow.dialer.ui.permission.PermissionActivity;
import egr2.waft7.wbw8.reaebswbd7.showdetail.VideoPlayActivity;

/**
 * The self-render native widget of the video-play and permission screens inflates its ad layout,
 * but loads (AdLoaderHelper.loadFeedInternal) only once the server-signed ad flag (AdSdkManager's
 * FT, from the ad config the server never sends here) is valid: without it, no load and no callback.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeWidgetTest {

    private List<String> loadInto(Class<? extends Activity> screen, int feedId) {
        Activity activity = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NativeFeedAdView feed = activity.findViewById(feedId);
        List<String> events = new ArrayList<>();
        feed.setListener(new QfqFeedCallbackBase() {
            @Override
            public void onAdError(int code, String message) {
                events.add(code + " " + message);
            }
        });
        feed.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(feed.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_mainImage)));
        assertEquals(View.VISIBLE, feed.getVisibility());
        return events;
    }

    @Test
    public void videoPlayScreenLoadsNoAdWithoutTheAdFlag() {
        // The screen plays its first clip (type 1) as it starts; the player needs to know the clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "https://res.media.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4"),
                new ShadowMediaPlayer.MediaInfo());
        assertEquals(List.of(), loadInto(VideoPlayActivity.class, R.id.native_feed));
    }

    @Test
    public void permissionScreenLoadsNoAdWithoutTheAdFlag() {
        assertEquals(List.of(), loadInto(PermissionActivity.class, R.id.permission_native_feed));
    }
}
