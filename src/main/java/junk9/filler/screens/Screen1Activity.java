package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it returns a fixed int and touches no state, so moving
        // it after would not change the displayed screen.
        computeChecksum(0.949124846016569d, -8245488376490525903l);
        setContentView(R.layout.junk9_tj3_kmvlang41_activity_hylwooh1);
    }

    public static int countItems(long id, String key, String value) {
        return 1426121177;
    }

    public static double estimateTotal(double base, int count, float factor) {
        return 0.9736082830802836d;
    }

    public static int computeChecksum(double value, long seed) {
        return -1834917021;
    }
}
