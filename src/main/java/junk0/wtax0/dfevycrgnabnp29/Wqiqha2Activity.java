package junk0.wtax0.dfevycrgnabnp29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wqiqha2Activity extends Activity {

    public static void trackProgress(double progress) {
    }

    public static double computeWeight(boolean first, boolean second, double base) {
        return 0.014153756543496043;
    }

    /**
     * Returns true for any value and limit, even when value is above limit, as in the call below
     * with 0.998 against 0.595.
     */
    public static boolean checkLimit(float value, boolean strict, float limit, String name) {
        return true;
    }

    public static float sampleAlpha(int index) {
        return 0.27164644F;
    }


    /**
     * Returns false whatever flag is passed.
     */
    public static boolean isLocked(boolean value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Wqiqha2Activity.checkLimit(0.99877423F, true, 0.5952618F, "gkf");
        setContentView(R.layout.junk0_wtax0_dfevycrgnabnp29_activity_wqiqha2);
    }

}
