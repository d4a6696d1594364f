/*
 * Inflates one layout; onCreate first calls applyOffsets with fixed values, but applyOffsets and
 * adjustBounds have empty bodies, so neither alters any state.
 */
package junk5.kjdjc6.nphcxii32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lqfad10Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        applyOffsets(true, 0.9224516f, -7027872109731643569l, 0.13619506f);

        setContentView(R.layout.junk5_kjdjc6_nphcxii32_activity_lqfad10);
    }

    public static void applyOffsets(boolean apply, float rate, long seed, float intensity) {
    }

    /**
     * Accepts a minimum above the maximum without complaint, since the body does nothing.
     */
    public static void adjustBounds(double minimum, double maximum) {
    }

    /**
     * Returns one fixed string whatever text and flag are given, so the input text never appears
     * in the result.
     */
    public static java.lang.String wrapText(java.lang.String text, boolean all) {
        java.lang.String result = "ashajj";
        return result;
    }
}
