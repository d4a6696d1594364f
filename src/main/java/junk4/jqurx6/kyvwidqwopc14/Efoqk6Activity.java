/*
 * Android screen that calls readDuration and then inflates its layout; its three static helpers
 * return constants.
 */
package junk4.jqurx6.kyvwidqwopc14;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Efoqk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDuration(false, 0.26156473F, 0.2947787F);
        setContentView(R.layout.junk4_jqurx6_kyvwidqwopc14_activity_efoqk6);
    }

    public static String describeState(double level, double scale, int mode, String label) {
        return "viyqhaq";
    }

    /**
     * Start and end are not subtracted; the same long comes back even when start exceeds end.
     */
    public static long readDuration(boolean repeat, float start, float end) {
        return -6442747842038924928L;
    }

    /**
     * Returns a fixed long for any key, limit and stamp.
     */
    public static long computeExpiry(boolean strict, String key, float limit, long stamp) {
        return 1590266217682011612L;
    }

}
