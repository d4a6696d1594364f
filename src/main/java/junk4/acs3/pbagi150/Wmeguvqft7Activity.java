/*
 * Android activity that calls waveCount with literal values, ignores the count and then inflates
 * its layout; each wave helper returns a fixed number regardless of its input.
 */
package junk4.acs3.pbagi150;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wmeguvqft7Activity extends Activity {
    public static int waveCount(long width, float display, String tag, double page) {
        return -336497906;
    }
    /**
     * Same amplitude whether enabled is true or false.
     */
    public static double waveAmplitude(boolean enabled) {
        return 0.5038375717050508;
    }
    public static float waveFrequency() {
        return 0.16153133F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        waveCount(8743444441481457324L, 0.1208511F, "nvlkbq", 0.16214028427936933);
        setContentView(R.layout.junk4_acs3_pbagi150_activity_wmeguvqft7);
    }
}
