/*
 * Shows a single layout when the activity is created. The static helpers compute nothing from
 * their arguments, and each one returns a fixed value or does nothing, so calling them changes no
 * state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, and the call has no side effect on the screen.
        renderTitle(0.6476889f, -2120241813, 6563115673298239857l, 1443858290);
        setContentView(R.layout.junk9_tj3_kmvlang41_activity_rppbqn0);
    }

    public static String renderTitle(float size, int color, long id, int style) {
        return "kxtq";
    }

    public static void dispatchEvent(String name, long time) {
    }

    public static long measureDuration(double start, long end, boolean precise, boolean cached) {
        return -5076595886875180507l;
    }
}
