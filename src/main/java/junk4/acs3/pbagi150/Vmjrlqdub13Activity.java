/*
 * Android activity that calls vortexLabel with a literal offset, drops the string and inflates its
 * layout; the vortex helpers return constants or, for vortexSpin, do nothing.
 */
package junk4.acs3.pbagi150;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vmjrlqdub13Activity extends Activity {
    public static void vortexSpin(boolean delta, String key, float enabled, double mode) {}
    /**
     * The count is a fixed negative int, unrelated to the four inputs.
     */
    public static int vortexCount(float length, int stamp, float index, int amount) {
        return -670693745;
    }
    public static long vortexPhase(String rate, boolean enabled, long countdown) {
        return -5105577008370806332L;
    }
    public static String vortexLabel(double offset) {
        return "xynwdnrs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vortexLabel(0.2730388837315112);
        setContentView(R.layout.junk4_acs3_pbagi150_activity_vmjrlqdub13);
    }
}
