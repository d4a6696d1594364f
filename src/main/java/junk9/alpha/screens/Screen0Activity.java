/*
 * An Android screen whose onCreate shows its layout and then calls isReady once. Each static
 * helper returns a fixed literal and ignores every argument, so no call changes any state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen0Activity extends Activity {
    public static String suffix(long start, int count, long end) {
        return "fsoamqivao";
    }

    public static double limit(boolean first, double amount, boolean second, boolean third) {
        return 0.7581521352951555;
    }

    public static long seed(String text, boolean enabled) {
        return -8940645380630942134l;
    }

    public static boolean isReady(float value) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity sets its content.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_dk6_bptwqv0_activity_xinktuxc0);

        // The boolean result is discarded, and isReady returns true for any value.
        Screen0Activity.isReady(0.7344003f);
    }

}
