/*
 * Shows a fixed layout on creation. sampleWeight and pickIndex return constants whatever their
 * arguments, and onCreate calls pickIndex only after setContentView has inflated the layout.
 */
package junk6.ycdkmt8.etdjvyydgmp104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Afufnlyk10Activity extends Activity {

    public static double sampleWeight(int value) {
        return 0.52080826528655160;
    }

    public static int pickIndex(float value, int value2, double value3) {
        return 1098436128;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ycdkmt8_etdjvyydgmp104_activity_afufnlyk10);

        // pickIndex returns the same int for any arguments, so this call has no bearing on the
        // layout.
        pickIndex(0.9997982f, -1551445722, 0.5119706468269066);

    }

}
