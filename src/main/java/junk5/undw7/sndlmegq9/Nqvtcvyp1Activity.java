/*
 * Calls configure, whose body is empty, then shows one layout; countFor and seedFrom return fixed
 * values regardless of their inputs.
 */
package junk5.undw7.sndlmegq9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nqvtcvyp1Activity extends Activity {
    public static int countFor(double scale, boolean on, long key) {
        return -1957242699;
    }
    public static long seedFrom(float a, double b) {
        return -1282250229080419361L;
    }
    /**
     * None of on, scale, mode or tag is stored anywhere.
     */
    public static void configure(boolean on, float scale, String mode, String tag) {
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); configure(false, 0.117415845F, "gupbergcv", "fvixocm"); setContentView(R.layout.junk5_undw7_sndlmegq9_activity_nqvtcvyp1); }
}
