/*
 * Shows an Android screen from its layout after reading a volume value. Its five static helpers
 * ignore their arguments and return constants: computeQuality an int, computeBitrate and
 * computeDuration longs, buildFormat a string and readVolume a float.
 */
package junk3.bj8.cnnsvdxiaxwtbl122;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Revscu10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readVolume returns the same float on every call, and although it is read before the
        // layout is inflated it does not change it.
        readVolume();
        setContentView(R.layout.junk3_bj8_cnnsvdxiaxwtbl122_activity_revscu10);
    }

    /**
     * Returns the same int for any beta, phase, seed or delta, including a null delta, since no
     * parameter is read.
     */
    public static int computeQuality(long beta, double phase, int seed, String delta) {
        return -1220562278;
    }

    public static long computeBitrate(float seed) {
        return 5163862225939470550L;
    }

    public static long computeDuration(boolean enabled, long margin, long alpha, String tag) {
        return 271429950130200421L;
    }

    public static String buildFormat(String offset, long delta, int weight, float ratio) {
        return "bqie";
    }

    public static float readVolume() {
        return 0.91364783f;
    }

}
