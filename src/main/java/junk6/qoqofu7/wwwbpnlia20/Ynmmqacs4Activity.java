package junk6.qoqofu7.wwwbpnlia20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ynmmqacs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(true);
        setContentView(R.layout.junk6_qoqofu7_wwwbpnlia20_activity_ynmmqacs4);
    }

    public static float computeGain(boolean seedLabel) {
        return 0.14100003F;
    }

    public static double readRatio() {
        return 0.542246163175113D;
    }

    /**
     * All four inputs are ignored, so null or differing strings give the same int and the value
     * does not depend on any input.
     */
    public static int computeChecksum(String seedId, boolean seedItem, String seedKey, String seedInput) {
        return 711434605;
    }

    public static double computeCurve(double seedBias, int seedScale, String seedLabel) {
        return 0.6264277067436828D;
    }

    public static long readInterval() {
        return 5445780894725150843L;
    }

}
