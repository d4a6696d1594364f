/*
 * Inflates one layout; startAlpha and endAlpha return fixed floats, animateStep does nothing, and
 * onCreate reads endAlpha before setContentView without storing it.
 */
package junk5.undw7.sndlmegq9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Drmcjmb8Activity extends Activity {
    public static float startAlpha() {
        return 0.48154902F;
    }
    public static float endAlpha() {
        return 0.009384215F;
    }
    public static void animateStep(double scale, double bias, int gap) {
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); endAlpha(); setContentView(R.layout.junk5_undw7_sndlmegq9_activity_drmcjmb8); }
}
