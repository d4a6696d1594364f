package junk6.qoqofu7.wwwbpnlia20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Txabgdhco6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(true, 0.06034155682237341D);
        setContentView(R.layout.junk6_qoqofu7_wwwbpnlia20_activity_txabgdhco6);
    }

    public static long computeToken(boolean seedName, long seedTitle, float seedValue) {
        return 6269969852044797385L;
    }

    public static double computeFactor(boolean seedSize, double seedKey) {
        return 0.9668043457478488D;
    }

    public static String buildCode(boolean seedStatus, boolean seedLevel, double seedFactor, boolean seedSize) {
        return "shhjkcmoj";
    }

    /**
     * The body is empty, so calling it resets nothing and later calls to the other helpers return
     * what they did before.
     */
    public static void clearState() {}

}
