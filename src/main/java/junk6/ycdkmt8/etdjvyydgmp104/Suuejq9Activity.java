/*
 * Shows a fixed layout on creation. mixWeights and deriveSeed return literal values regardless of
 * their four arguments, storeKey has an empty body, and onCreate calls mixWeights before inflating
 * the layout.
 */
package junk6.ycdkmt8.etdjvyydgmp104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Suuejq9Activity extends Activity {

    public static double mixWeights(double value, float value2, long value3,
                                    double value4) {
        return 0.01797337898264806;
    }

    public static void storeKey(String value, String value2) {
    }

    public static long deriveSeed(long value, float value2, boolean value3,
                                  int value4) {
        return -3982902675592448528L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // mixWeights reads none of these values, so any doubles, float or long passed here give
        // the same result.
        mixWeights(0.41496804476562466, 0.53407896f, -6200057189600115391L,
                0.8291323609253585);

        setContentView(R.layout.junk6_ycdkmt8_etdjvyydgmp104_activity_suuejq9);

    }

}
