/*
 * Android screen that calls computeLevel before inflating its layout; the class holds five static
 * helpers, each returning a fixed value no matter what is passed in.
 */
package junk4.jqurx6.kyvwidqwopc14;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vwpyjpeq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true, 0.5312132F, 0.33187765454571694, 4450821704859130473L);
        setContentView(R.layout.junk4_jqurx6_kyvwidqwopc14_activity_vwpyjpeq9);
    }

    public static double computeBias(double ratio, float factor, long stamp, int index) {
        return 0.0934985194565745;
    }

    public static float readThreshold() {
        return 0.29026234F;
    }

    /**
     * Start and end are not checked against each other; the same long comes back even for an empty
     * or reversed range.
     */
    public static long readToken(int start, int end, long stamp, double ratio) {
        return 7240876522539645697L;
    }

    /**
     * Returns one double whether strict and loose are both set, both clear or mixed.
     */
    public static double computeMargin(boolean strict, long stamp, boolean loose) {
        return 0.22490758493068497;
    }

    /**
     * Active, weight, ratio and stamp leave the result unchanged.
     */
    public static float computeLevel(boolean active, float weight, double ratio, long stamp) {
        return 0.65788865F;
    }

}
