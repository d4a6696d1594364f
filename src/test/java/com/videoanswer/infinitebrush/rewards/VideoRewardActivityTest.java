/*
 * Checks two reward activities that show a short amount text and then close themselves after a
 * delay. Each is started with its amount as an intent extra and built through setup. The main
 * looper is then advanced 2.5 seconds of clock time so the self-close runs.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.videoanswer.infinitebrush.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.checkin.VideoRewardActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoRewardActivityTest {

    @Test
    public void showsTheRewardTextSpinsAndClosesItself() {
        // The check-in screen reads its text from the "data" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRewardActivity.class)
                .putExtra("data", "+300");
        VideoRewardActivity activity = Robolectric.buildActivity(VideoRewardActivity.class, intent).setup().get();
        assertEquals("+300", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        // Advancing the paused looper by 2500 ms runs every callback posted within that span. A
        // close delay longer than that would leave the activity open and fail the check.
        ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newcomerCopyShowsItsTextUnderTheDecodedKeyAndCloses() {
        // The copy reads its extra under a key that decodes to "" here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), app.newcomer.dialog.VideoRewardActivity.class)
                .putExtra("", "+0.3");
        // This class has the same simple name in another package, so the fully qualified name
        // keeps the two apart in one file.
        app.newcomer.dialog.VideoRewardActivity activity =
                Robolectric.buildActivity(app.newcomer.dialog.VideoRewardActivity.class, intent).setup().get();
        assertEquals("+0.3", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }
}
