/*
 * Unlike most screens here, onCreate sets the layout first and calls describeFlag afterwards.
 * Because describeFlag only returns a literal, swapping the two calls changes nothing. The other
 * helpers likewise return constants or do nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ablx7_jpdpgvr13_activity_kwhrkfhvn7);
        describeFlag(true);
    }

    /**
     * true and false give the same string.
     */
    public static String describeFlag(boolean flag) {
        return "rtuhdvs";
    }

    public static String makeTitle(double value, long first, long second, long third) {
        return "qytloer";
    }

    public static double weighScore(float first, boolean flag, float second, float third) {
        return 0.10731570022710946;
    }

    public static double rateLevel(int level) {
        return 0.2466903278741377;
    }

    /**
     * The body is empty, so nothing happens for any size, including zero or a negative one.
     */
    public static void flushBuffer(boolean flag, int size) {
    }
}
