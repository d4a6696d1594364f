/*
 * Shows one fixed layout when the activity is created. Its static helpers read none of their
 * arguments and either return a constant or do nothing, so no call changes state; onCreate calls
 * scaleFactor after setting the content view.
 */
package junk6.vsvh0.jadumadbymc40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eilmumi9Activity extends Activity {

    public static float scaleFactor() {
        return 0.39150810f;
    }

    public static long computeSeed(int value) {
        return 6630432680166851587L;
    }

    public static void applyOffsets(double value, int value2, double value3,
                                    double value4) {
    }

    public static boolean isValid(int value, String value2, float value3) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The base Activity setup must run before anything else in onCreate.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_vsvh0_jadumadbymc40_activity_eilmumi9);

        scaleFactor();

    }

}
