/*
 * Activity that calls normalizeTime with a fixed long before inflating its layout; the other
 * helpers return constants or do nothing, and none of them reads its parameters or shares state.
 */
package junk4.hkrdip8.ptxddhqy133;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nklgpfts9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeTime(-7688420834461689653L);
        setContentView(R.layout.junk4_hkrdip8_ptxddhqy133_activity_nklgpfts9);
    }

    /**
     * Both flags and value are ignored, so every call yields the same int.
     */
    public static int chooseBucket(boolean first, float value, boolean second) {
        return 367853001;
    }

    public static double estimateLoad(boolean enabled, long time, float factor) {
        return 0.45169764818476266;
    }

    /**
     * Negative and positive times map to the same float.
     */
    public static float normalizeTime(long time) {
        return 0.8740274F;
    }

    /**
     * Neither clamp nor steps is applied; a steps value of zero causes no division, and the result
     * is constant.
     */
    public static float mapRange(float value, int steps, boolean clamp, float scale) {
        return 0.07558298F;
    }

    /**
     * The body is empty, so a null message is accepted and nothing is recorded.
     */
    public static void logEvent(float value, String message, long time, double amount) {
    }

}
