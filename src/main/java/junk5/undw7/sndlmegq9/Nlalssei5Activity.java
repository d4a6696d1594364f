/*
 * Inflates one layout after reading baseScale; every other helper returns a literal or, in the
 * case of logPair, does nothing, so no result varies with its arguments.
 */
package junk5.undw7.sndlmegq9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nlalssei5Activity extends Activity {
    /**
     * Answers true for any alpha, mode or beta, even a null mode.
     */
    public static boolean isVisible(int alpha, String mode, double beta) {
        return true;
    }
    public static double decayOf(int alpha) {
        return 0.7716259443153783;
    }
    public static double baseScale() {
        return 0.7517598678050471;
    }
    public static String labelName() {
        return "xaslptf";
    }
    public static void logPair(String mode, String mode2, int baseDeg) {
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); baseScale(); setContentView(R.layout.junk5_undw7_sndlmegq9_activity_nlalssei5); }
}
