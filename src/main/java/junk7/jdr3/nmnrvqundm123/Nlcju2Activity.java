/*
 * An activity that calls applyFlags in onCreate and discards what it returns, then shows its
 * layout; getWeight, getBaseCount and formatTitle are not used by onCreate.
 */
package junk7.jdr3.nmnrvqundm123;

import android.app.Activity;
import android.os.Bundle;

public class Nlcju2Activity extends Activity {
    public static double getWeight() {
        return 0.4514387019969036D;
    }

    /**
     * Neither active nor offset affects the result.
     */
    public static int applyFlags(boolean active, int offset) {
        return 1366174889;
    }

    public static int getBaseCount() {
        return -739311474;
    }

    public static String formatTitle(double priority, String suffix, float weight) {
        return "ssxv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(false, 1358510336);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jdr3_nmnrvqundm123_activity_nlcju2);
    }
}
