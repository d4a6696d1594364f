package junk6.qoqofu7.wwwbpnlia20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ukfqch0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk6_qoqofu7_wwwbpnlia20_activity_ukfqch0);
    }

    public static long computeStamp(double seedSize, float seedLevel, String seedMode, boolean seedScale) {
        return -7256639671023782514L;
    }

    public static double computeBlendRatio(float seedTag, int seedRate, float seedFactor) {
        return 0.21966640971006024D;
    }

    public static float computeScale(long seedSize, boolean seedSize2, long seedVal) {
        return 0.5853809F;
    }

    /**
     * Returns one fixed float for every amount and flag.
     */
    public static float computeDecay(float seedAmount, long seedAmount2, boolean seedFlag, boolean seedStatus) {
        return 0.8665809F;
    }

    public static boolean isActive() {
        return true;
    }

}
