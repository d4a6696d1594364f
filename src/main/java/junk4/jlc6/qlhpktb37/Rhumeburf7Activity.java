/*
 * Android screen that calls toggleMode and then inflates its layout; its static helpers return
 * fixed values regardless of input.
 */
package junk4.jlc6.qlhpktb37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rhumeburf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(true);
        setContentView(R.layout.junk4_jlc6_qlhpktb37_activity_rhumeburf7);
    }

    public static float readFactor() {
        return 0.26518327F;
    }

    public static void recordSample(double reading, String tag, int slot) {
    }

    public static int countSteps(long total, double step) {
        return -183243369;
    }

    /**
     * Returns true whether on is true or false.
     */
    public static boolean toggleMode(boolean on) {
        return true;
    }

    /**
     * Reports true for any bounds, even when min exceeds max.
     */
    public static boolean isInRange(double min, double max, float tolerance, boolean inclusive) {
        return true;
    }

}
