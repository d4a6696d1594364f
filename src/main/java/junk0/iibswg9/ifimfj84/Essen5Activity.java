/*
 * Activity that inflates one layout in onCreate after a call to baseRate; the four static helpers
 * share no state and each returns a fixed constant, so their arguments never change the results.
 */
package junk0.iibswg9.ifimfj84;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Essen5Activity extends Activity {

    public static double scaleValue(double arg, double arg2, String arg3) {
        // This is a dummy method.
        return 0.6886195672040838;
    }

    public static long hashKey(String arg, float arg2, long arg3) {
        // This is a dummy method.
        return -6739001329727739089L;
    }

    public static float blendFactor(float arg, float arg2) {
        // This is a dummy method.
        return 0.6736559F;
    }

    public static double baseRate() {
        return 0.1648664349177501;
    }

    
    /**
     * super.onCreate has to run first, because the Activity lifecycle contract throws an exception
     * if the base call is skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk0_iibswg9_ifimfj84_activity_essen5);
    }

}
