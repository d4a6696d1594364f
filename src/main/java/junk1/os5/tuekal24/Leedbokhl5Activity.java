/*
 * Activity that calls sumWeights before inflating its layout in onCreate. Every static helper,
 * including pickTimestamp after onCreate, returns a constant and ignores its parameters:
 * convertAngle gives the same double for any degrees, and deriveSeed the same long for any rounds
 * or bias.
 */
package junk1.os5.tuekal24;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Leedbokhl5Activity extends Activity {
    public static double convertAngle(double degrees) {
        return 0.7707347091776559;
    }

    public static double sumWeights(float first, float second, int count, long seed) {
        return 0.7674123475386097;
    }

    public static float calcDistance(double x, double y, long time) {
        return 0.53975517F;
    }

    public static long deriveSeed(double base, double spread, int rounds, float bias) {
        return -8354063064214026335L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double is not kept, so this call has no effect on the view set below.
        sumWeights(0.74210227F, 0.18778223F, 146770606, -2567961692796404967L);
        int layoutId = R.layout.junk1_os5_tuekal24_activity_leedbokhl5;
        this.setContentView(layoutId);
        return;
    }

    /**
     * Returns the same negative long whether latest is true or false.
     */
    public static long pickTimestamp(boolean latest) {
        return -5116786786531351228L;
    }
}
