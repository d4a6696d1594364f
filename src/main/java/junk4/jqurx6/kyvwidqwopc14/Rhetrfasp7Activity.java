/*
 * Android screen that calls readScale and then inflates its layout.
 */
package junk4.jqurx6.kyvwidqwopc14;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rhetrfasp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale(true, 0.81733775F, false);
        setContentView(R.layout.junk4_jqurx6_kyvwidqwopc14_activity_rhetrfasp7);
    }

    /**
     * Returns one float for any factor, whether or not enabled or reverse is set.
     */
    public static float readScale(boolean enabled, float factor, boolean reverse) {
        return 0.5995448F;
    }

    /**
     * Returns the same long for every start, count and step.
     */
    public static long readTicks(double start, long count, double step) {
        return 7311859380323074664L;
    }

}
