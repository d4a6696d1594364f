/*
 * An Android screen that calls progress with fixed arguments before setting its layout. Every
 * static helper returns a constant, and none reads its parameters.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen12Activity extends Activity {
    public static int priority(boolean enabled) {
        return 1179506730;
    }

    public static float quality(boolean enabled, String text) {
        return 0.34596664f;
    }

    public static long serial() {
        return -1813287457175000728l;
    }

    public static boolean active() {
        return false;
    }

    /**
     * Returns the same float even when start is greater than end, as in the call from onCreate,
     * because neither bound is read.
     */
    public static float progress(long start, long end, double amount, String text) {
        return 0.85297036f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float result is discarded, and the call changes no state before the layout is set.
        Screen12Activity.progress(1848720089203893684l, -7864033038118086815l, 0.3503467448811195, "sgcjpjjas");

        setContentView(R.layout.junk9_glsgi5_nqiiuksu57_activity_wefdk12);
    }

}
