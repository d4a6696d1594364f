/*
 * Activity that inflates one layout in onCreate after calling sumPair with literals; the helpers
 * keep no fields, and each returns a fixed value or, in the case of resetState, does nothing.
 */
package junk0.iibswg9.ifimfj84;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qupfm6Activity extends Activity {

    public static long sumPair(String arg, String arg2, float arg3, long arg4) {
        // This is a dummy method.
        return -7209796242794607383L;
    }

    public static void resetState() {
    }

    public static float readThreshold() {
        // This is a dummy method.
        return 0.27620816F;
    }

    /**
     * The argument is ignored: clampDelta(5.0) and clampDelta(-5.0) both give the same constant,
     * so no clamping takes place.
     */
    public static double clampDelta(double arg) {
        return 0.3392388932800816;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumPair("trkqyoljp", "ixptegre", 0.71513414F, -8966398475288023106L);
        setContentView(R.layout.junk0_iibswg9_ifimfj84_activity_qupfm6);
    }

}
