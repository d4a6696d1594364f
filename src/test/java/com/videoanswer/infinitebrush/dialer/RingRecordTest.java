/*
 * Creates the dialer initializer directly and stores two ring records keyed by phone number
 * through AppManager. Queries by number must return only the matching record, an unknown number or
 * null must return an empty list, and getAll must return both records.
 */
package com.videoanswer.infinitebrush.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.dialer.AppManager;
import app.dialer.DaoManager;
import app.dialer.show.data.UserRingModel;
import app.dialer.show.init.DialerInitializer;

/**
 * Which contact gets which call show: the ring records stored per phone number once the dialer has started.
 */
@RunWith(RobolectricTestRunner.class)
public class RingRecordTest {

    /**
     * The audio path is the video path plus ".aac", for example "/sdcard/a.mp4.aac".
     */
    private static UserRingModel record(String phone, String video) {
        UserRingModel model = new UserRingModel();
        model.setPhoneNumber(phone);
        model.setVideoLocalPath(video);
        model.setAudioLocalPath(video + ".aac");
        return model;
    }

    @Test
    public void eachNumberFindsOnlyItsOwnShow() {
        Context context = RuntimeEnvironment.getApplication();
        // create is called by hand here instead of through the startup provider that
        // DialerTabs.start uses.
        new DialerInitializer().create(context);

        AppManager.insert(context, record("13800000001", "/sdcard/a.mp4"));
        AppManager.insert(context, record("13800000002", "/sdcard/b.mp4"));

        List<UserRingModel> first = AppManager.query(context, "13800000001");
        assertEquals(1, first.size());
        assertEquals("/sdcard/a.mp4", first.get(0).getVideoLocalPath());
        assertEquals("/sdcard/b.mp4", AppManager.query(context, "13800000002").get(0).getVideoLocalPath());
        assertTrue(AppManager.query(context, "13900000000").isEmpty());
        assertTrue(AppManager.query(context, null).isEmpty());
        assertEquals(2, AppManager.getAll(context).size());
    }
}
