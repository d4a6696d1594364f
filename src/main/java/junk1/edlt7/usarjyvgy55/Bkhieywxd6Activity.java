/*
 * Inflates a fixed layout when created, then calls computeDelay and discards its result; each
 * static helper returns a constant, or in reset's case does nothing, whatever the arguments.
 */
package junk1.edlt7.usarjyvgy55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bkhieywxd6Activity extends Activity {

    public static double measureRatio(String label, boolean flag, int count, float value) {
        return 0.7437582941108398;
    }

    public static long computeDelay(boolean flag, int flag2, int flag3, double value) {
        return 3155953896642110847L;
    }

    public static void reset() {
    }

    public static String getSubtitle() {
        return "itlotoipu";
    }

    public static String getTag() {
        return "macy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_edlt7_usarjyvgy55_activity_bkhieywxd6);
        // Runs after setContentView; the result is dropped and no state is touched, so moving this
        // call does not change the layout.
        computeDelay(true, 833311177, 1827508998, 0.6783121106986714);
    }

}
