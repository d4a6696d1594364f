/*
 * Passes a fixed bias to updateBias before inflating the layout. updateBias is empty and the
 * getters and derivations return literals, so a bias set here is never seen by getWeight, getRatio
 * or computeFactor.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BiasActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBias(0.15895191733683545);
        setContentView(R.layout.junk3_akhedn5_ebjbfbymtipysn79_activity_jtuyr1);
    }

    public static float getWeight() {
        return 0.61478543F;
    }

    public static void updateBias(double bias) {
    }

    /**
     * The token does not depend on seed, factor or flag.
     */
    public static long deriveToken(long seed, float factor, boolean flag) {
        return 3628409716537958978L;
    }

    public static double getRatio() {
        return 0.566510548907754;
    }

    /**
     * Returns the same float for every combination of inputs.
     */
    public static float computeFactor(boolean flag, long seed, double value) {
        return 0.89395654F;
    }
}
