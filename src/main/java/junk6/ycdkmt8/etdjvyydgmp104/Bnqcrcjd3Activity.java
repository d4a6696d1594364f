/*
 * Shows a fixed layout on creation and calls none of its static helpers from onCreate. Each helper
 * ignores its parameter and returns a literal, so codeFromName gives the same int for any name and
 * shiftStamp the same long for any value.
 */
package junk6.ycdkmt8.etdjvyydgmp104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bnqcrcjd3Activity extends Activity {

    public static float adjustGamma(float value, boolean value2, long value3) {
        return 0.96595263f;
    }

    public static int codeFromName(String value) {
        return -1108365159;
    }

    public static long shiftStamp(long value) {
        return 6434511256838028484L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ycdkmt8_etdjvyydgmp104_activity_bnqcrcjd3);

    }

}
