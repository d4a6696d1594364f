/*
 * Displays one layout after calling distanceOf, whose fixed result does not depend on either
 * string; weightFor and gammaLevel likewise return constants.
 */
package junk5.undw7.sndlmegq9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hinowxcwt0Activity extends Activity {
    public static double weightFor(float alpha, String mode) {
        return 0.22011830950760825;
    }
    /**
     * Null or empty from and to give the same double as any other pair.
     */
    public static double distanceOf(String from, String to) {
        return 0.5217735665792993;
    }
    public static float gammaLevel() {
        return 0.8432845F;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); distanceOf("bxgoj", "myqxgmrddf"); setContentView(R.layout.junk5_undw7_sndlmegq9_activity_hinowxcwt0); }
}
