/*
 * Shows one layout after a call to computeLevel whose int result is discarded.
 */
package junk5.kjdjc6.nphcxii32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Meyxuh1Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        computeLevel(0.065975785f);

        setContentView(R.layout.junk5_kjdjc6_nphcxii32_activity_meyxuh1);
    }

    /**
     * Returns the same positive int for any scale, including NaN.
     */
    public static int computeLevel(float scale) {
        int result = 585259664;
        return result;
    }

    /**
     * The result is a constant float, not a value between min and max; swapped or equal bounds
     * make no difference.
     */
    public static float interpolate(long min, long max, long seed, long offset) {
        float result = 0.84592396f;
        return result;
    }
}
