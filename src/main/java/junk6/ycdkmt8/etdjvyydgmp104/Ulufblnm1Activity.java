/*
 * Shows a fixed layout on creation. nextId, countMatches and scaleBy return fixed numbers, inRange
 * returns false for any bounds, and moveCursor does nothing; onCreate calls scaleBy once before
 * the layout is inflated, keeping no state across calls.
 */
package junk6.ycdkmt8.etdjvyydgmp104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ulufblnm1Activity extends Activity {

    public static long nextId(int value) {
        return 9151468642616232959L;
    }

    public static void moveCursor(float value, float value2, int value3) {
    }

    public static int countMatches(double value, boolean value2, String value3,
                                   String value4) {
        return 1134169001;
    }

    public static float scaleBy(float value, long value2, float value3,
                                long value4) {
        return 0.96458447f;
    }

    /**
     * No comparison happens, so even a value lying between the other two yields false.
     */
    public static boolean inRange(double value, double value2, double value3) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // scaleBy ignores all four arguments and returns the same float, so the negative longs
        // here change nothing.
        scaleBy(0.64404464f, -3395397182058259626L, 0.027625084f, -4423801246039867622L);

        setContentView(R.layout.junk6_ycdkmt8_etdjvyydgmp104_activity_ulufblnm1);

    }

}
