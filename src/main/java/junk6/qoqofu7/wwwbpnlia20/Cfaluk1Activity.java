package junk6.qoqofu7.wwwbpnlia20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cfaluk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("ubnw", true, 1203627867);
        setContentView(R.layout.junk6_qoqofu7_wwwbpnlia20_activity_cfaluk1);
    }

    public static double computeWeight(String seedTitle, boolean seedFlag, int seedSize) {
        return 0.818394000187652D;
    }

    public static int computeCount(float seedCount, double seedCount2, int seedScore) {
        return 145586166;
    }

    /**
     * Gives the same float for all eight combinations of the three flags, as none of them is read.
     */
    public static float computeBlend(boolean seedEnabled, boolean seedItem, boolean seedAmount) {
        return 0.023884654F;
    }

    public static double computeRate(int seedScore, boolean seedActive) {
        return 0.32786098573725586D;
    }

}
