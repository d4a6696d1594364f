/*
 * Android activity that calls panelDelay with literal arguments, ignores the long it returns and
 * inflates its layout; every panel helper yields a hard-coded value and none reads its parameters.
 */
package junk4.acs3.pbagi150;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pfuunlie3Activity extends Activity {
    public static long panelTimestamp(boolean width, long scale, float rate, boolean index) {
        return 987684106725968140L;
    }
    /**
     * Reports visible in every case, while isPanelOpen reports closed in every case; the two are
     * independent constants.
     */
    public static boolean panelVisible(boolean enabled, double level, float max, String key) {
        return true;
    }
    public static long panelDelay(boolean delta, String value, boolean limit) {
        return 7361246778524137870L;
    }
    public static String panelTitle() {
        return "wwdgicomge";
    }
    public static boolean isPanelOpen() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        panelDelay(true, "wdeyetff", false);
        setContentView(R.layout.junk4_acs3_pbagi150_activity_pfuunlie3);
    }
}
