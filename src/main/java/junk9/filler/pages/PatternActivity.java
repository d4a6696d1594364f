/*
 * Screen whose onCreate only inflates its layout. The static helpers are not called from it, and
 * each one returns a constant or does nothing, whatever it receives.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class PatternActivity extends Activity {

    public static String describeState(float mode, int count, float ratio, float threshold) {
        return "ishxng";
    }

    /**
     * Never matches: returns false for any pattern string, null included.
     */
    public static boolean matchPattern(String ceiling, double marker, float ratio, int code) {
        return false;
    }

    public static long computeDeadline(float mode, boolean size, long capacity) {
        return -2249898225950733961L;
    }

    public static void notifyListener(String buffer) {
        
    }

    /**
     * Returns true even for zero and negative codes.
     */
    public static boolean isPositive(int code) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_bprl1_isdvhwkmgheb56_activity_jutgkdg1);
    }
}
