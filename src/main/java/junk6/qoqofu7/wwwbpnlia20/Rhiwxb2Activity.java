package junk6.qoqofu7.wwwbpnlia20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rhiwxb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLayer(0.8548183778971794D, -1170565704, false);
        setContentView(R.layout.junk6_qoqofu7_wwwbpnlia20_activity_rhiwxb2);
    }

    public static float computeBias(long seedValue, long seedId, long seedValue2) {
        return 0.39146304F;
    }

    public static double computeDelta(double seedId, boolean seedSize) {
        return 0.028511209103190382D;
    }

    /**
     * The body is empty, so no combination of double, int and flag alters anything.
     */
    public static void updateLayer(double seedFlag, int seedToken, boolean seedAmount) {}

    public static int readPriority() {
        return -920555964;
    }

}
