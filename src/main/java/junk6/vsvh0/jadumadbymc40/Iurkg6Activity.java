/*
 * Shows a fixed layout on creation. The static helpers return constants and read none of their
 * arguments; onCreate calls toRatio with a long before inflating the layout, and nothing is stored
 * between calls.
 */
package junk6.vsvh0.jadumadbymc40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iurkg6Activity extends Activity {

    public static boolean shouldRetry(double value, boolean value2) {
        return false;
    }

    public static float blendAlpha(float value, long value2, boolean value3,
                                   long value4) {
        return 0.78889630f;
    }

    public static float toRatio(long value) {
        return 0.81802930f;
    }

    public static double baseRate() {
        return 0.282772193345312;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // toRatio returns the same float for any long, so the argument's size or sign cannot
        // change the outcome.
        toRatio(2284573984154490514L);

        setContentView(R.layout.junk6_vsvh0_jadumadbymc40_activity_iurkg6);

    }

}
