/*
 * Checks that TipActivity.show, given a PermissionTipView builder from a caller activity, starts
 * TipActivity. It then checks that the started screen shows the builder's title and message, and
 * that the static dismiss finishes it. The intent is taken from the caller's shadow and built by
 * hand, because Robolectric records started activities without launching them.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.ui.tip.TipActivity;
import ui.permission.PermissionTipView;

@RunWith(RobolectricTestRunner.class)
public class TipActivityTest {

    @Test
    public void showsTheTipAboveTheCallerAndDismissCloses() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TipActivity.show(new PermissionTipView.Builder(caller).setTitle("Storage").setMessage("Needed to save videos"));
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(TipActivity.class.getName(), started.getComponent().getClassName());

        // Built from the recorded intent, so it receives whatever show put into it.
        TipActivity tip = Robolectric.buildActivity(TipActivity.class, started).setup().get();
        assertEquals("Storage", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Needed to save videos", ((TextView) tip.findViewById(R.id.tv_message)).getText().toString());
        // A pop-up over the caller: its window is translucent, not a page of its own.
        assertTrue(tip.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent}).getBoolean(0, false));

        // dismiss is static, so it reaches the open tip without needing a reference to it.
        // isFinishing is checked at once, without running the looper.
        TipActivity.dismiss();
        assertTrue(tip.isFinishing());
    }
}
