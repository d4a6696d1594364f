/*
 * Shows a fixed layout on creation, then calls computeSteps and drops its result; scaleFactor and
 * computeSteps each return a constant regardless of their arguments, and no fields hold state.
 */
package junk1.edlt7.usarjyvgy55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kvoetqd1Activity extends Activity {

    public static float scaleFactor(long seed, float value, double seed2) {
        return 0.07692933f;
    }

    public static int computeSteps(float value, float value2, long flag) {
        return -1046687034;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_edlt7_usarjyvgy55_activity_kvoetqd1);
        computeSteps(0.8226291f, 0.22392344f, -1202522037784648772L);
    }

}
