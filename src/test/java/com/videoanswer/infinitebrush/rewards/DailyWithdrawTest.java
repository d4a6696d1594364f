/*
 * Robolectric tests for the daily withdraw window and the results QuaroVanManager hands to its
 * listeners. The first test builds a seven-day DayWithdrawListModel and passes it to
 * DayWithdrawDialog as the "quaroVan" extra. It checks for one row per day, then closes the window
 * and expects the listener to hear exactly one failure with code 0. The second test opens the
 * withdraw flow from a bare activity and pumps the main looper until the callback answers. It
 * expects failure code -3 and no activity started. Both tests go through the same QuaroVanManager
 * singleton.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;

import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import quarovan.QuaroVanManager;

@RunWith(RobolectricTestRunner.class)
public class DailyWithdrawTest {

    @Test
    public void windowListsTheSevenDaysAndItsCloseReachesTheOpenerOnce() {
        // Today is day 2 of seven. Each item's money is built from its day number ("0.1" to
        // "0.7"), and the seven items are what the ll_days child count of 7 checks.
        DayWithdrawListModel model = new DayWithdrawListModel();
        model.currentDay = 2;
        model.list = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            DayWithdrawListModel.DayItem item = new DayWithdrawListModel.DayItem();
            item.day = day;
            item.money = "0." + day;
            model.list.add(item);
        }
        List<String> heard = new ArrayList<>();
        // The listener is registered before the window opens so that the close result reaches it.
        // Each result is recorded as "success code", for example "false 0".
        QuaroVanManager.getInstance().addListener((success, code, message) -> heard.add(success + " " + code));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayWithdrawDialog.class).putExtra("quaroVan", model);
        // setup() drives create, start and resume, so the layout is inflated before any view is
        // looked up.
        DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class, intent).setup().get();
        assertEquals(7, ((LinearLayout) dialog.findViewById(R.id.ll_days)).getChildCount());

        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(dialog.isFinishing());
        // Listeners hear one result and are then dropped: a second result reaches no one.
        QuaroVanManager.getInstance().notifyListeners(1, null);
        assertEquals("[false 0]", heard.toString());
    }

    @Test
    public void unreachableWithdrawListAnswersTheOpenerAndOpensNoWindow() throws Exception {
        android.app.Activity opener = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        QuaroVanManager.getInstance().openWithdraw(opener, (success, code, message) -> heard.add(success + " " + code));
        // Polls at most 60 rounds of 50 ms real sleep plus 100 ms of main-looper time, about 3 s
        // of wall time, and stops as soon as a result arrives. The sleep gives background work
        // time to finish, and the idle runs whatever it posted to the main thread.
        for (int i = 0; i < 60 && heard.isEmpty(); i++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals("[false -3]", heard.toString());
        // No next started activity confirms that the failure path opened no window.
        assertEquals(null, org.robolectric.Shadows.shadowOf(opener).getNextStartedActivity());
    }
}
