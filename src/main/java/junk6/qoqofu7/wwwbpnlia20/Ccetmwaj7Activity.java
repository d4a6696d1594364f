package junk6.qoqofu7.wwwbpnlia20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Only inflates its layout. The static helpers are not called from onCreate.
 */
public class Ccetmwaj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qoqofu7_wwwbpnlia20_activity_ccetmwaj7);
    }

    public static int computeHash(int seedIndex, String seedCode, double seedAmount) {
        return 1064757908;
    }

    public static long readTimestamp(boolean seedFlag) {
        // A constant negative value, not a clock reading.
        return -5408632977053189269L;
    }

}
