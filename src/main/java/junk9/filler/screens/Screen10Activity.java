package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tj3_kmvlang41_activity_xgrexk10);
        testCondition(false, 0.36115557f, 0.2563342304436035d);
    }

    public static void recordSample(int index, float value) {
    }

    /**
     * Returns false for any input, including a NaN level or limit.
     */
    public static boolean testCondition(boolean strict, float level, double limit) {
        return false;
    }

    public static float averageWeight(boolean rounded, long first, long second, long third) {
        return 0.8833207f;
    }

    public static int readCounter() {
        return -1327310843;
    }
}
