/*
 * Activity that shows one layout; onCreate first calls normalizeValue and then inflates the view.
 */
package junk0.jfcd1.vrwucqflfi126;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Youlah5Activity extends Activity {

    /**
     * Reads none of its strings, so null arguments pass through without error.
     */
    public static double scoreMatch(String arg, long arg2, String arg3, String arg4) {
        // This is a dummy method.
        return 0.025248020065067323;
    }

    /**
     * Returns the same double for every float, including NaN or infinity, because the argument is
     * never read.
     */
    public static double normalizeValue(float arg) {
        return 0.40042835432516855;
    }

    public static double mixWeights(String arg, String arg2) {
        // This is a dummy method.
        return 0.960745597407954;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.92229354F);
        setContentView(R.layout.junk0_jfcd1_vrwucqflfi126_activity_youlah5);
    }

}
