package junk6.qoqofu7.wwwbpnlia20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qbkuk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin("elxkbj", false, true, 0.072369635F);
        setContentView(R.layout.junk6_qoqofu7_wwwbpnlia20_activity_qbkuk9);
    }

    public static String readTag() {
        return "qrimnrgsr";
    }

    public static int computeSeed(long seedSize, int seedHash, String seedScore, int seedCount) {
        return 1763853106;
    }

    /**
     * The string, both flags and the float are never read, so any inputs, null included, give the
     * same double.
     */
    public static double computeMargin(String seedAmount, boolean seedEnabled, boolean seedEnabled2, float seedMode) {
        return 0.6573348094427608D;
    }

}
