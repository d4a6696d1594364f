/*
 * Activity screen that, on creation, calls a fixed-value helper and then inflates its own layout;
 * both static helpers keep no state and return constants that do not depend on any input.
 */
package junk0.iibswg9.ifimfj84;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cfrpeeyb9Activity extends Activity {

    public static double computeRatio() {
        return 0.7385934293092598;
    }

    public static long computeSeed(double arg) {
        return 5723607765594884794L;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk0_iibswg9_ifimfj84_activity_cfrpeeyb9);
    }

}
