/*
 * Shows one layout and then calls computeSize, dropping its int result. None of the three helpers
 * reads its parameters.
 */
package junk5.kjdjc6.nphcxii32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pygkpo6Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.junk5_kjdjc6_nphcxii32_activity_pygkpo6);

        computeSize(0.96236384f);
    }

    /**
     * Produces the same long for every scale, prefix, suffix and base, null strings included.
     */
    public static long createKey(float scale, java.lang.String prefix, java.lang.String suffix, long base) {
        long result = -7707606109721382939l;
        return result;
    }

    public static float calculateWeight(boolean reset, boolean left, float width) {
        float result = 0.10003483f;
        return result;
    }

    /**
     * Any factor, zero or negative, yields the same negative int.
     */
    public static int computeSize(float factor) {
        int result = -19830600;
        return result;
    }
}
