/*
 * Activity that calls measureRate and then inflates its layout; its helpers return fixed values
 * and share no state.
 */
package junk4.hkrdip8.ptxddhqy133;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vxcwmxpb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRate();
        setContentView(R.layout.junk4_hkrdip8_ptxddhqy133_activity_vxcwmxpb6);
    }

    /**
     * The result is the same int for any value and both flags.
     */
    public static int countSteps(double value, boolean first, boolean second) {
        return 1336831059;
    }

    public static double measureRate() {
        return 0.3748645678644462;
    }

    /**
     * Each call returns the same long, so two calls with different seeds give equal ids.
     */
    public static long makeId(int prefix, float value, String text, long seed) {
        return 2407024124944336763L;
    }

}
