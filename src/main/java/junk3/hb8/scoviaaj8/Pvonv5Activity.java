/*
 * Shows a screen from its layout resource after calling threshold, which returns one fixed double
 * whatever mode and enabled are.
 */
package junk3.hb8.scoviaaj8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pvonv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // threshold runs before setContentView, but its result is not stored, so the layout set
        // next does not depend on it.
        threshold("bedajchlt", true);
        setContentView(R.layout.junk3_hb8_scoviaaj8_activity_pvonv5);
    }


    public static double threshold(String mode, boolean enabled) {
        return 0.3113470012114655;
    }

    public static double gainFor(boolean enabled, String mode, float offset, long seed) {
        // Dead function - always returns the same value.
        return 0.6512342215300349;
    }

    public static String tag() {
        // Dead function - always returns the same value.
        return "igjst";
    }
}
