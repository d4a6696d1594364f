/*
 * Android screen that inflates its layout after calling measureRatio; the class also carries
 * static helpers that return fixed values.
 */
package junk4.jlc6.qlhpktb37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cejmnypx10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(0.7903153932795353, 0.10587865F, "oysx", 0.2302638718516521);
        setContentView(R.layout.junk4_jlc6_qlhpktb37_activity_cejmnypx10);
    }

    /**
     * Yields one long constant whatever the start, end and scale.
     */
    public static long readTimestamp(double start, double end, float scale) {
        return -4597361184616884950L;
    }

    public static void applyDelay(double delay) {
    }

    /**
     * Returns a fixed float for any inputs, a null label included, since the label is never read.
     */
    public static float measureRatio(double value, float weight, String label, double offset) {
        return 0.14236909F;
    }

}
