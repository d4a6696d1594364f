/*
 * Inflates a fixed layout when the activity is created, then calls isEnabledFlag and discards its
 * result. None of the static helpers reads its arguments or any field: each returns a constant or
 * does nothing, so no call order between them matters.
 */
package junk6.pwuk6.brdabtnpqdnugm31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dcujusdf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pwuk6_brdabtnpqdnugm31_activity_dcujusdf1);
        // This call comes after setContentView, but it returns true without touching state, so
        // moving it before the layout call would change nothing.
        isEnabledFlag(true, -2809085295686983017L);
    }

    public static boolean isEnabledFlag(boolean seedFlag, long seedValue) {
        return true;
    }

    public static double computeRatio(int seedValue) {
        return 0.5216917651508086D;
    }

    public static void applyConfig(String seedLabel, boolean seedEnabled, boolean seedReset) {}

    public static float scaleValue(float seedAmount, String seedOption, boolean seedEnabled, boolean seedActive) {
        return 0.9231152F;
    }

}
