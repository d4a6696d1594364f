/*
 * An activity that calls computeVolume in onCreate, ignores the volume it returns, and then
 * inflates its layout.
 */
package junk7.jv2.axljvma86;

import android.app.Activity;
import android.os.Bundle;

public class Inumvg2Activity extends Activity {
    public static double getNotifyRatio() {
        return 0.8906972320011234D;
    }

    /**
     * Neither amplitude nor customposition is read; the volume is a constant.
     */
    public static float computeVolume(double amplitude, int customposition) {
        return 0.6612093F;
    }

    public static String getChannelName() {
        return "rhattv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeVolume(0.17277201053535785, -246877095);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jv2_axljvma86_activity_inumvg2);
    }
}
