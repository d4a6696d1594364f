package junk3.hjmqu7.eeuknjbkguhy3;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Only inflates a fixed layout and keeps no state.
 */
public class Pwfaxxm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required; the framework throws SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
        // No side effects; its result is dropped before the layout is set.
        progressValue();
        setContentView(R.layout.junk3_hjmqu7_eeuknjbkguhy3_activity_pwfaxxm4);
    }


    public static long deadlineFor(String tag, float attempts) {
        // Dead function - always returns the same value.
        return -3063182985158273964L;
    }

    public static double progressValue() {
        // Always returns the same value.
        return 0.5040928627868267;
    }

    public static float widthFor(String tag) {
        // Dead function - always returns the same value.
        return 0.48023188F;
    }

    public static float heightValue() {
        // Dead function - always returns the same value.
        return 0.4423703F;
    }
}
