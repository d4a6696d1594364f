/*
 * Inflates a fixed layout on creation and then calls isAllowed, ignoring its answer; each static
 * helper returns a single constant, so none of them reads its parameters or shares state.
 */
package junk1.fb0.ytcdhqitnxjyuw108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gdktp10Activity extends Activity {

    public static boolean isAllowed(int flag, long seed, double seed2, boolean flag2) {
        return true;
    }

    public static double getThreshold() {
        return 0.7809878529006326;
    }

    public static float computeScale(double seed, double seed2) {
        return 0.5940339f;
    }

    /**
     * Gives the same long for any name, null included, because the name is never read.
     */
    public static long computeBias(String name, double seed) {
        return -7608837293647918207L;
    }

    public static long computeChecksum(float span, String name, String name2, int flag) {
        return -1433190892524487482L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fb0_ytcdhqitnxjyuw108_activity_gdktp10);
        isAllowed(-1462165846, 8003953898765559185L, 0.4270055066445907, true);
    }

}
