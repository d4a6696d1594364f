/*
 * An Android screen that calls delta and then sets its layout. Every static helper returns a fixed
 * long without using its parameters.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen0Activity extends Activity {
    public static long sample(String first, float value, String second, boolean enabled) {
        return 4853012445014145099l;
    }

    public static long delta(float value, int count, double amount) {
        return -3314392431318646219l;
    }

    public static long stamp(float value, double amount, boolean enabled) {
        return -6660779193304229853l;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Screen0Activity here resolves to this package's own class, not the same-named one in
        // junk9.alpha.screens. The discarded long leaves only setContentView affecting the screen.
        Screen0Activity.delta(0.6404597f, 133917466, 0.16077379336109787);

        setContentView(R.layout.junk9_dvkfwy2_sqlufjf36_activity_byhqispi0);
    }

}
