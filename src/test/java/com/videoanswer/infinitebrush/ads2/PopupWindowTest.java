package com.videoanswer.infinitebrush.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.binding.RewardDialogInfo;
import app.ads4.ConsentDialog;
import app.checkin.CheckinPacketActivity;
import app.service2.ServiceManager;

/**
 * The reward popup window (ShareService.shareWithUi, as the home screen calls it once the server
 * confirms the newcomer reward): AdLoaderHelper.loadPopupWindowWithKey hands it to ConsentDialog,
 * which draws the popup's session id from an emptied hidden alphabet, so Random.nextInt(0) throws
 * before the popup page is opened or the caller hears anything.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupWindowTest {

    @Test
    public void popupStopsAtItsHiddenSessionAlphabet() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        RewardDialogInfo info = new RewardDialogInfo().setTitle("reward").setAdCode("np_award_feed").setTime(3);

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ServiceManager.getShareService()
                .shareWithUi(home, "newcomer_rewarad_success", info, results::add));

        StackTraceElement where = firstOutsideJava(e);
        assertEquals(ConsentDialog.class.getName() + ".randomString", where.getClassName() + "." + where.getMethodName());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(List.of(), results);
    }

    /** Its check-in entry: without the check-in config (from the server) the packet page closes at once. */
    @Test
    public void checkinPacketPageClosesWithoutItsConfig() {
        Activity page = Robolectric.buildActivity(CheckinPacketActivity.class).setup().get();
        assertTrue(page.isFinishing());
    }

    private static StackTraceElement firstOutsideJava(Throwable e) {
        for (StackTraceElement el : e.getStackTrace()) {
            if (!el.getClassName().startsWith("java.")) {
                return el;
            }
        }
        return null;
    }
}
