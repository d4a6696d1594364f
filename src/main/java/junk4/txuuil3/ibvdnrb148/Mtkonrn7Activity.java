/*
 * Shows one screen. onCreate calls the superclass, inflates its layout, then calls labelFor.
 * scaleValue and labelFor return fixed literals regardless of input, and resetGrid has an empty
 * body, so the class holds no state.
 */
package junk4.txuuil3.ibvdnrb148;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mtkonrn7Activity extends Activity {
    public static double scaleValue(float factor, int count) {
        return 0.36345455554290407;
    }

    public static String labelFor(float scale, double ratio, int index) {
        return "tlelrh";
    }

    public static void resetGrid() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_txuuil3_ibvdnrb148_activity_mtkonrn7);
        labelFor(0.090329766F, 0.9938238697160647, -1487310623);
    }
}
