/*
 * Calls getWeight before setting its layout and ignores the double; each static helper returns a
 * literal or does nothing, and none reads or writes shared state.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        WeightActivity.getWeight();
        setContentView(R.layout.junk7_wat8_apjncmsgw67_activity_dqtkx8);
    }

    public static double getWeight() {
        return 0.17938798265311406;
    }
    public static double adjustWeight(double isActive, int layer) {
        return 0.4030175726306401;
    }
    /**
     * Returns the same float for any queue, factor and count, null queue included.
     */
    public static float measureGain(String queue, double factor, boolean count) {
        return 0.621133F;
    }
    public static void resetState() {
        // no-op
    }
}
