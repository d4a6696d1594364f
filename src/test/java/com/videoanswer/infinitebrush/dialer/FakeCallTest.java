/*
 * Drives the fake-call tabs through their views with the main looper paused, so each delay is
 * passed by advancing the looper clock. The bell tab's third row selects a bell, and the first
 * call tab must pass that bell as the bellResId extra of the activity it starts after five
 * seconds. On the V2 tab, two dialogs set ringing, vibration and a 30-second delay before the
 * preview screen starts and is answered. Two more tests rebuild views, by detach and attach or by
 * activity recreate, and check that list contents and dialog results survive.
 */
package com.videoanswer.infinitebrush.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.dialer.callshow.feature.virtualcall.calling.activity.CallDetailActivity;
import app.dialer.callshow.feature.virtualcall.calling.activity.VirtualCallPreviewActivity;
import cn.app_dialer.library.R;
import com.app.dialer.module.callshow.virtualcall.fragment.RingtoneSelectFragment;

/**
 * Jobs 16, 17 and 18: a bell picked on the bell tab is the one the fake call rings with, after the chosen delay;
 * the second fake call rings and vibrates as set after the chosen time, and answering it starts the call timer.
 */
@RunWith(RobolectricTestRunner.class)
public class FakeCallTest {

    @Test
    public void fakeCallRingsWithTheChosenBellAfterTheDelay() throws Exception {
        AppCompatActivity activity = DialerTabs.host();
        Fragment bellTab = DialerTabs.open("VIRTUAL_CALLING_BELL", activity);
        // 15 is the full number of bells the tab is expected to list.
        RecyclerView bells = bellTab.getView().findViewById(R.id.rv_content);
        assertEquals(15, bells.getAdapter().getItemCount());
        // The raw resource id is looked up by name at run time, so the test compares ids without a
        // hardcoded generated R value.
        int digital = activity.getResources().getIdentifier("pub_call_show_digital_ringtone", "raw", activity.getPackageName());
        RecyclerView.Adapter adapter = bells.getAdapter();
        // A row is created and bound by hand instead of laid out, so clicking position 2 needs no
        // measure pass; position 2 is expected to hold the digital bell.
        RecyclerView.ViewHolder row = adapter.createViewHolder(bells, adapter.getItemViewType(2));
        adapter.bindViewHolder(row, 2);
        row.itemView.performClick();
        // selectedBell is static on RingtoneSelectFragment, which is how the pick reaches the
        // separate call tab opened next on the same activity.
        assertEquals(digital, RingtoneSelectFragment.selectedBell.getResId());

        Fragment callTab = DialerTabs.open("VIRTUAL_CALLING", activity);
        callTab.getView().findViewById(R.id.tv_begin_to_simulate).performClick();
        // idleFor advances the paused looper's clock by 4 s and runs what falls due; nothing may
        // start yet, and one more second (5 s in total) must start the call screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull("the call waits for its delay", shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallDetailActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(digital, call.getIntExtra("bellResId", 0));

        // The captured Intent is not launched on its own, so the activity is built from it to read
        // the name text it shows.
        CallDetailActivity screen = Robolectric.buildActivity(CallDetailActivity.class, call).setup().get();
        assertEquals("未知来电", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void bellTabListsEachBellOnceWhenItsViewIsMadeAgain() throws Exception {
        AppCompatActivity activity = DialerTabs.host();
        Fragment bellTab = DialerTabs.open("VIRTUAL_CALLING_BELL", activity);
        // Detach then attach destroys and remakes the fragment's view while keeping the same
        // fragment instance, so bells appended on each view creation would give 30 items instead
        // of 15.
        activity.getSupportFragmentManager().beginTransaction().detach(bellTab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(bellTab).commitNow();
        RecyclerView bells = bellTab.getView().findViewById(R.id.rv_content);
        assertEquals(15, bells.getAdapter().getItemCount());
    }

    @Test
    public void numberDialogFillsTheNumberAfterTheScreenIsMadeAgain() throws Exception {
        // The controller is kept so recreate can destroy and rebuild the activity together with
        // its saved fragments.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        DialerTabs.open("VIRTUAL_CALLING", host.get()).getView().findViewById(R.id.ll_number).performClick();
        // After recreate, the old tab and dialog instances are gone, so both are looked up again:
        // the tab by its container id, the dialog by its tag in the tab's child fragment manager.
        host.recreate();
        Fragment tab = host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        DialogFragment number = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("callPersonDialogFragment");
        ((TextView) number.getDialog().findViewById(R.id.et_content)).setText("13800000001");
        // Confirming must write the typed number into the restored tab's tv_number, which is
        // checked below.
        number.getDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("13800000001", ((TextView) tab.getView().findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void fakeCallV2RingsAndVibratesAfterTheChosenTimeAndAnswers() throws Exception {
        AppCompatActivity activity = DialerTabs.host();
        Fragment tab = DialerTabs.open("VIRTUAL_CALLING_V2", activity);
        RecyclerView tiles = tab.getView().findViewById(R.id.rv_operation);
        // The tiles must be measured and laid out before getChildAt returns views; child 2 opens
        // the dialog tagged callingBellInfo and child 0 the one tagged setCallingTime.
        tiles.measure(1080, 1920);
        tiles.layout(0, 0, 1080, 1920);
        tiles.getChildAt(2).performClick();
        DialogFragment bell = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("callingBellInfo");
        ((CompoundButton) bell.getDialog().findViewById(R.id.cb_bell)).setChecked(true);
        ((CompoundButton) bell.getDialog().findViewById(R.id.cb_vibrate)).setChecked(true);
        tiles.getChildAt(0).performClick();
        DialogFragment time = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("setCallingTime");
        RecyclerView times = time.getDialog().findViewById(R.id.rv_time);
        times.measure(1080, 1920);
        times.layout(0, 0, 1080, 1920);
        // The second time option, confirmed with tv_sure, is expected to give a 30-second delay,
        // which the 29 s and 1 s idles below check.
        times.getChildAt(1).performClick();
        time.getDialog().findViewById(R.id.tv_sure).performClick();

        tab.getView().findViewById(R.id.tv_start).performClick();
        // At 29 s nothing has started; one more second must start VirtualCallPreviewActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertNull("the call waits for its time", shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(VirtualCallPreviewActivity.class.getName(), call.getComponent().getClassName());

        VirtualCallPreviewActivity screen = Robolectric.buildActivity(VirtualCallPreviewActivity.class, call).setup().get();
        Vibrator vibrator = screen.getSystemService(Vibrator.class);
        // The preview screen must be vibrating right after setup, since vibrate was checked in the
        // bell dialog.
        assertTrue(shadowOf(vibrator).isVibrating());
        // Answering must show the call timer in tv_time and stop the vibration.
        screen.findViewById(R.id.iv_answer).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_time).getVisibility());
        assertFalse("answering stops the ringing", shadowOf(vibrator).isVibrating());
    }
}
