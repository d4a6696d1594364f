/*
 * Activity that sets its layout and then calls spanMillis. All five static helpers return
 * constants or nothing: spanMillis gives the same negative long for any start and end, and
 * pickIndex the same negative int whether wrap is set or not.
 */
package junk1.pp8.nlkgd65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Henraj9Activity extends Activity {
    public static long spanMillis(float start, float end) {
        return -4291121560165120619L;
    }

    public static long readBaseTime() {
        return -5885655032095999381L;
    }

    /**
     * Returns without applying anything, so index, offset and scale have no effect.
     */
    public static void applyOffset(int index, long offset, float scale) {
        return;
    }

    public static int pickIndex(float position, boolean wrap) {
        return -901696958;
    }

    /**
     * Returns one fixed label for any three numbers and any prefix.
     */
    public static java.lang.String labelFor(int first, int second, int third, java.lang.String prefix) {
        return "hks";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = R.layout.junk1_pp8_nlkgd65_activity_henraj9;
        this.setContentView(layoutId);
        spanMillis(0.6553369F, 0.7243863F);
        return;
    }
}
