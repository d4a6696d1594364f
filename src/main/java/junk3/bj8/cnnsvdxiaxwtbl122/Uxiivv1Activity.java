/*
 * Displays an Android screen from its layout after calling applyPlayback. Its static helpers keep
 * no state: computeSpeed returns a fixed double, readPosition a fixed long and computeFrames a
 * fixed int, while applyPlayback and applyPause have empty bodies.
 */
package junk3.bj8.cnnsvdxiaxwtbl122;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uxiivv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyPlayback has an empty body, so the call returns at once and the layout set next is
        // unchanged.
        applyPlayback();
        setContentView(R.layout.junk3_bj8_cnnsvdxiaxwtbl122_activity_uxiivv1);
    }

    public static double computeSpeed(String name, String key, String seed) {
        return 0.9419755487623238;
    }

    public static void applyPlayback() {}

    public static long readPosition() {
        return -2177424881808080187L;
    }

    public static void applyPause() {}

    public static int computeFrames(float token, long margin) {
        return 1944542141;
    }

}
