/*
 * Displays an Android screen from its layout after reading a static radius value. The four static
 * helpers keep no state and return constants: two doubles, a boolean that is always true and an
 * int, none affected by arguments.
 */
package junk3.bigu7.yjhdcysvk135;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xasnjsscv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readRadius takes no input and its value is not kept, so the layout is unaffected.
        readRadius();
        setContentView(R.layout.junk3_bigu7_yjhdcysvk135_activity_xasnjsscv3);
    }

    public static double computeBlend(double ratio, long beta, double alpha, int index) {
        return 0.47985479725496005;
    }

    public static double readRadius() {
        return 0.6987684286091292;
    }

    public static boolean checkReady() {
        return true;
    }

    public static int computeStep(String token, String seed, double delta) {
        return 644894861;
    }

}
