/*
 * An Android screen that calls apply with fixed arguments and then sets its layout. Apply has an
 * empty body, and the other static helpers return literals that do not depend on their inputs.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen5Activity extends Activity {
    public static void apply(float value, boolean first, boolean second) {
    }

    public static double penalty(String text) {
        return 0.4091692711642094;
    }

    public static long deadline(double start, double end, String text) {
        return -3071011134914096315l;
    }

    /**
     * Returns the same string whether prefix or suffix is null or empty, and for any count or
     * flag.
     */
    public static String title(String prefix, int count, String suffix, boolean enabled) {
        return "rvwpsgjkeo";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply ignores all three arguments, so this call does not affect the layout set below.
        Screen5Activity.apply(0.72460777f, false, true);

        setContentView(R.layout.junk9_dk6_bptwqv0_activity_syxogxi5);
    }

}
