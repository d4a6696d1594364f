/*
 * Activity that calls formatValue and then inflates its layout, discarding the returned String.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerTwoActivity extends Activity {
    public static double scaleFactor(double val, float val2) {
        return 0.1200864092079923;
    }

    /**
     * Returns the same literal for any double, including NaN; no formatting takes place.
     */
    public static String formatValue(double val) {
        return "ybonc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.13753492541831758);
        setContentView(R.layout.junk4_yrgqn3_tkmergxlevx142_activity_qgtwxdr2);
    }
}
