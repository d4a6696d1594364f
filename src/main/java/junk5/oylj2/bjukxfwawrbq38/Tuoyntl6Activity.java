/*
 * Shows one layout and then calls scaleFactor, discarding its float.
 */
package junk5.oylj2.bjukxfwawrbq38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tuoyntl6Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.junk5_oylj2_bjukxfwawrbq38_activity_tuoyntl6);

        scaleFactor(0.8209234921959329, "mgpflujsu");
    }

    /**
     * Gives the same small float for every index and seed.
     */
    public static float computeOffset(int index, double seed) {
        float result = 0.034977734f;
        return result;
    }

    /**
     * The multiplier is not applied; any input, including the 0.82 passed in onCreate, yields the
     * same float.
     */
    public static float scaleFactor(double multiplier, java.lang.String learning) {
        float result = 0.99576145f;
        return result;
    }
}
