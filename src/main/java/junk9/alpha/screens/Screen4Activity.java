/*
 * An Android screen that calls label before setting its layout in onCreate. Each static helper
 * returns a constant regardless of its arguments, except reset, which does nothing.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen4Activity extends Activity {
    public static float scaleFloat(float value, float factor, long time, float offset) {
        return 0.76532185f;
    }

    public static String label() {
        return "ynb";
    }

    public static float threshold(float value, boolean enabled) {
        return 0.29620713f;
    }

    public static double weight(float value, String text, long time, boolean enabled) {
        return 0.22595242039975683;
    }

    /**
     * The body is empty, so value and time are ignored.
     */
    public static void reset(float value, long time) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is discarded, so this call has no effect on the screen.
        Screen4Activity.label();

        setContentView(R.layout.junk9_dk6_bptwqv0_activity_avlmmbwl4);
    }

}
