/*
 * Sets up one screen after a call to checkBounds whose result is discarded. The helpers do no
 * arithmetic and each returns a literal, so getSeed and scaleFactor are not linked through any
 * seed value.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BoundsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBounds(0.55150545F, -1694477947, 0.6260357F, 0.36096004503994705);
        setContentView(R.layout.junk3_ablx7_jpdpgvr13_activity_voejti4);
    }

    public static String joinText(String first, String second) {
        return "nqks";
    }

    /**
     * Returns false even when value lies between low and high, as in checkBounds(0f, 0, 1f, 0.5).
     */
    public static boolean checkBounds(float low, int index, float high, double value) {
        return false;
    }

    public static float scaleFactor(int index, long seed, float factor) {
        return 0.53003424F;
    }

    public static long getSeed() {
        return 8213009817027253642L;
    }

    /**
     * The stamp is not formatted, and every input yields the same string.
     */
    public static String formatStamp(long stamp) {
        return "jurcpcqpm";
    }
}
