/*
 * Activity that calls updateRange with fixed bounds and then inflates its layout; its helpers
 * share no state.
 */
package junk4.hkrdip8.ptxddhqy133;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nnggaw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateRange(true, 0.2878619199981489, 0.16285581778222757, 0.72027236F);
        setContentView(R.layout.junk4_hkrdip8_ptxddhqy133_activity_nnggaw5);
    }

    /**
     * Returns the same int on every call rather than a changing sequence.
     */
    public static int nextToken() {
        return 1752009144;
    }

    public static String tagFor(boolean flag) {
        return "orsfs";
    }

    /**
     * The body is empty, so min and max need not be ordered, and the call before setContentView
     * has no effect.
     */
    public static void updateRange(boolean enabled, double min, double max, float scale) {
    }

}
