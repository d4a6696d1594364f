/*
 * Calls calcWeight on fixed inputs before setting its layout. resetState does nothing and the
 * other helpers return constants, so there is no state for a reset to clear.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcWeight(0.48115916743477005, -7198098735133483085L, 0.52887976F);
        setContentView(R.layout.junk3_ablx7_jpdpgvr13_activity_iftgb1);
    }

    public static void resetState() {
    }

    /**
     * Any index, in range or not, returns the same long.
     */
    public static long readCounter(int index) {
        return -3045502019591068604L;
    }

    /**
     * The scale is not applied, and the result is a fixed negative int.
     */
    public static int scaleIndex(double scale) {
        return -1628965313;
    }

    public static double calcWeight(double value, long count, float factor) {
        return 0.16038127547468328;
    }
}
