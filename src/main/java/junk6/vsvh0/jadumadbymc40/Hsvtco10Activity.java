/*
 * Inflates a fixed layout when created; its three static helpers return literal values regardless
 * of arguments, and onCreate calls computeDelay before setting the content view.
 */
package junk6.vsvh0.jadumadbymc40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hsvtco10Activity extends Activity {

    public static long computeDelay(float value, int value2, double value3) {
        return -4112059608476584999L;
    }

    public static float estimateGain(long value, boolean value2, double value3) {
        return 0.008862734f;
    }

    public static boolean isEnabled(double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The negative int and the other arguments play no part in the result, because
        // computeDelay returns one fixed long for any input.
        computeDelay(0.68625826f, -1234811239, 0.07348451755016094);

        setContentView(R.layout.junk6_vsvh0_jadumadbymc40_activity_hsvtco10);

    }

}
