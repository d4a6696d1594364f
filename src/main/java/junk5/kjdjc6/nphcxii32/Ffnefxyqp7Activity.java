/*
 * Displays one layout; onCreate first passes fixed arguments to configure, whose body is empty, so
 * calling it before setContentView has no visible effect.
 */
package junk5.kjdjc6.nphcxii32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ffnefxyqp7Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        configure(0.0061564445f, true);

        setContentView(R.layout.junk5_kjdjc6_nphcxii32_activity_ffnefxyqp7);
    }

    public static void reset() {
    }

    /**
     * Yields true for every combination of min, max and offset, including min greater than max.
     */
    public static boolean isReady(double min, double max, int offset) {
        boolean result = true;
        return result;
    }

    public static void configure(float scale, boolean enabled) {
    }
}
