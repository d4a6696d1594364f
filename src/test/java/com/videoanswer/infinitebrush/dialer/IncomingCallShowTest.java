/*
 * Sends phone-state broadcasts through the app's call listener and counts the overlay views that
 * the shadow window manager holds. Every MediaPlayer created is captured, so the last one's data
 * source tells which video played. A record for one number is stored in the database, the
 * unknown-caller cache supplies the default show, and an event-bus message turns listening on. The
 * first ring, sent before that message, must add no view.
 */
package com.videoanswer.infinitebrush.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.dialer.AppManager;
import app.dialer.DaoManager;
import app.dialer.UnknownPhoneCache;
import app.dialer.show.data.UserRingModel;
import callshow.dialer.core.service.CallShowListener;
import event.ByteStrings;

/**
 * Job 14: once a call show is set, a ringing number gets the full-screen overlay playing that number's video; another
 * number gets the default show set for every caller, and none while there is no default.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallShowTest {

    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // Registering media info for both paths lets the shadow MediaPlayer accept them as data
        // sources; 1000 is the duration in ms and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/ring/a.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/ring/b.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The listener collects each player's shadow in creation order, so the last element
        // belongs to the player of the most recent ring.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /**
     * ring sends the broadcast the system sends for an incoming call, then idles the main looper
     * so the receivers run before the caller checks anything.
     */
    private static void ring(Context context, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ringingNumberShowsItsOwnVideo() {
        Application app = RuntimeEnvironment.getApplication();
        DialerTabs.start();
        // An empty UserRingModel is set as the unknown-caller show first; the test treats it as no
        // default, so the second number gets no overlay below.
        UnknownPhoneCache.getInstance().setUnknownPhone(new UserRingModel());
        DaoManager.getInstance().openDatabase(app, "user_ring_test.db");
        UserRingModel model = new UserRingModel();
        model.setPhoneNumber("13800000001");
        model.setVideoLocalPath("/sdcard/ring/a.mp4");
        AppManager.insert(app, model);

        CallShowListener.getInstance().init(app);
        ring(app, "13800000001");
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadowWindowManager = Shadow.extract(windowManager);
        assertTrue("no overlay before a call show is set", shadowWindowManager.getViews().isEmpty());

        EventBus.getDefault().post(new ByteStrings("START_CALL_LISTENER", null));
        // After START_CALL_LISTENER, the same ring must add exactly one overlay view, and that
        // view must play a.mp4.
        ring(app, "13800000001");

        List<View> views = shadowWindowManager.getViews();
        assertEquals(1, views.size());
        assertEquals(DataSource.toDataSource("/sdcard/ring/a.mp4"), players.get(players.size() - 1).getDataSource());

        ring(app, "13900000002");
        // Counts add up across rings because the first overlay is still held: no new view leaves
        // the size at 1, and a new view makes it 2.
        assertEquals("a number with no show and no default gets no overlay", 1, shadowWindowManager.getViews().size());
        UserRingModel everyone = new UserRingModel();
        everyone.setVideoLocalPath("/sdcard/ring/b.mp4");
        // A model with only a video path, set as the unknown-caller show, becomes the default for
        // numbers with no record of their own, so the next ring must add a second view playing
        // b.mp4.
        UnknownPhoneCache.getInstance().setUnknownPhone(everyone);
        ring(app, "13900000002");
        assertEquals(2, shadowWindowManager.getViews().size());
        assertEquals(DataSource.toDataSource("/sdcard/ring/b.mp4"), players.get(players.size() - 1).getDataSource());
    }
}
