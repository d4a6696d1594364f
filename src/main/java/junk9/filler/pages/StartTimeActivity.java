/*
 * Screen that calls getStartTime and then inflates its layout. The helpers return constants, so
 * the start time is the same on every launch rather than read from a clock.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class StartTimeActivity extends Activity {

    /**
     * Denies every request by returning false for any code and token.
     */
    public static boolean checkAccess(boolean code, String token) {
        return false;
    }

    public static long getStartTime() {
        return -5055810120159620007L;
    }

    public static double getMeanValue() {
        return 0.6961909360010441;
    }

    public static int countItems(double token, float mode, double ceiling, double code) {
        return 317195387;
    }

    public static String getHostName() {
        return "eatoo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getStartTime();

        setContentView(R.layout.junk9_bprl1_isdvhwkmgheb56_activity_cbxeghpx0);
    }
}
