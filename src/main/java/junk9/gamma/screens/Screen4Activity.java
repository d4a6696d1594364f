/*
 * An Android screen that calls note, an empty method, before setting its layout. The other static
 * helpers return constants that ignore all arguments.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen4Activity extends Activity {
    public static float ceiling() {
        return 0.93718004f;
    }

    public static void note(String text) {
    }

    /**
     * Returns the same double for any amount and for either string, including null.
     */
    public static double mix(double amount, String first, String second) {
        return 0.36101693470224805;
    }

    public static long handle(double amount, long time) {
        return -8521942526912673642l;
    }

    public static String name(boolean enabled, long time, float value) {
        return "jgqxqa";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing this text has no effect, since note ignores it.
        Screen4Activity.note("hejn");

        setContentView(R.layout.junk9_glsgi5_nqiiuksu57_activity_gakedns4);
    }

}
