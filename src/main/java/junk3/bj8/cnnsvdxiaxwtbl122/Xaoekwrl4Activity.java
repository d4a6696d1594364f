/*
 * Inflates an Android screen's layout after calling computeFrameIndex. checkCrop returns true,
 * computeFrameIndex and computeGrid return fixed ints, and applyFilter has an empty body, so no
 * helper reads its arguments or any field.
 */
package junk3.bj8.cnnsvdxiaxwtbl122;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xaoekwrl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same negative int for any alpha, ratio and margin, and setContentView
        // follows regardless.
        computeFrameIndex(0.6128846f, 0.3021546f, 1979860163);
        setContentView(R.layout.junk3_bj8_cnnsvdxiaxwtbl122_activity_xaoekwrl4);
    }

    public static boolean checkCrop(boolean gamma, float delta, long seed) {
        return true;
    }

    public static int computeFrameIndex(float alpha, float ratio, int margin) {
        return -1572839256;
    }

    public static int computeGrid(long margin) {
        return 1258166019;
    }

    public static void applyFilter(long beta, String delta) {}

}
