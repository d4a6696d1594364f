/*
 * Screen that fetches a fixed label string before setting its layout; of its other two helpers,
 * one returns a constant and one does nothing.
 */
package junk2.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LabelActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
labelText();
setContentView(R.layout.junk2_nmny3_gyolubeddmyg60_activity_kcnnukf9);
}

    public static String labelText() {
        return "tvfneyn";
    }

    /**
     * Returns 0.5155962F regardless of initGain or gain.
     */
    public static float thresholdFor(int initGain, boolean gain) {
        return 0.5155962F;
    }

    /**
     * Empty body; accepts any values and has no effect.
     */
    public static void applyOffset(double maxSteps, float threshold, int maxMultiplier) {

    }
}
