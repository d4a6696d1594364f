/*
 * Shows an Android screen from its layout after calling buildSource. applyMute and applyVolume
 * have empty bodies, buildSource returns a fixed string and computeChannel a fixed long, all
 * regardless of arguments.
 */
package junk3.bj8.cnnsvdxiaxwtbl122;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wsgiheufm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string built here is not held, so the four arguments do not shape the inflated
        // layout.
        buildSource(0.8562315f, -2005487142, 0.7726739f, false);
        setContentView(R.layout.junk3_bj8_cnnsvdxiaxwtbl122_activity_wsgiheufm7);
    }

    /**
     * Accepts a null tag or any seed without effect, since the body is empty.
     */
    public static void applyMute(int seed, long offset, boolean margin, String tag) {}

    public static void applyVolume(boolean beta, String offset, long seed) {}

    public static String buildSource(float margin, int beta, float ratio, boolean tag) {
        return "jpooaddne";
    }

    public static long computeChannel(long alpha, float gamma) {
        return -2354451877268471408L;
    }

}
