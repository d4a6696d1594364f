/*
 * An Android screen that sets its layout first and only then calls record, whose body is empty.
 * The other static helpers return constants regardless of input.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen1Activity extends Activity {
    public static void record(float value, String text, double amount) {
    }

    public static float gain() {
        return 0.73305887f;
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean accepts(float first, int count, float second, float third) {
        return false;
    }

    public static double level(String text) {
        return 0.7363114464428806;
    }

    public static double baseline() {
        return 0.716152073315335;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_dvkfwy2_sqlufjf36_activity_ljkoiaa1);

        // Running after setContentView is harmless, because record does nothing with its
        // arguments.
        Screen1Activity.record(0.5257855f, "rrqwbrm", 0.5681957857787227);
    }

}
