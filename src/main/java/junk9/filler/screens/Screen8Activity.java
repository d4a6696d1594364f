/*
 * Sets its layout first and then builds a label whose result is not kept. Both helpers return
 * fixed values.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tj3_kmvlang41_activity_vjvvfa8);
        buildLabel(18683700, 0.3063646901778584d, 1101575576);
    }

    /**
     * The returned string does not depend on prefix, value or suffix.
     */
    public static String buildLabel(int prefix, double value, int suffix) {
        return "iqlgbxo";
    }

    public static double readRatio() {
        return 0.46321951415890905d;
    }
}
