/*
 * Robolectric test of the Mine tab fragment that MineModule creates, hosted in a plain
 * FragmentActivity. It feeds UserViewModel the settings menu and a wallet parsed from JSON, then
 * drains the main looper so the fragment renders. It then checks the wallet texts, the offline
 * layout and the number of settings rows, and that the withdraw button starts an activity whose
 * extras name the cashout page.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feed.UserViewModel;
import app.reward.model.ExtInfo;
import app.tabs.MineModule;
import vch.qqf.common.utils.QfqStringUtil;

/** Job: the Mine tab as the QFQ_MINE module builds it. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void mineTabShowsTheWalletTheSettingsRowsAndOpensTheCashoutPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment mine = new MineModule().createFragment();
        // commitNow adds the fragment synchronously, so its view exists before the view model is
        // fed.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // What the home does once it is up: the settings menu; then the wallet the server's ext block carries.
        UserViewModel.getInstance().loadMenuItems(host);
        UserViewModel.getInstance().updateWallet(QfqStringUtil.fromJson("{\"coin\":12000,\"cash\":1.2,\"today\":350}", ExtInfo.class));
        // Runs the pending main-thread work before the views are read, so the menu and wallet
        // updates are already drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = mine.getView();

        // The coin total 12000 appears unchanged, cash 1.2 becomes "约1.2元", and today's 350
        // becomes "今日获得350金币".
        assertEquals("12000", ((TextView) root.findViewById(R.id.totalBeanTv)).getText().toString());
        assertEquals("约1.2元", ((TextView) root.findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("今日获得350金币", ((TextView) root.findViewById(R.id.dailyBeanTv)).getText().toString());
        // Without the ad SDK's network flag the tab shows its offline face: app icon, no task cards.
        assertEquals(View.VISIBLE, root.findViewById(R.id.iconIv).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.taskPnl).getVisibility());

        RecyclerView rows = root.findViewById(R.id.recyclerView);
        // A RecyclerView lays out no rows until it is measured and laid out; the 1080x4000 pass
        // gives it room for them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertEquals(5, rows.getAdapter().getItemCount());

        root.findViewById(R.id.withdrawBtn).performClick();
        Intent cashout = shadowOf(host).getNextStartedActivity();
        assertNotNull(cashout);
        // The extras are matched through their string form, so the cashout path may sit under any
        // extra key.
        assertEquals(true, String.valueOf(cashout.getExtras()).contains("page/account/cashout"));
    }
}
