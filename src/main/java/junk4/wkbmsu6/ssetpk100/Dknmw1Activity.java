/*
 * Shows one screen. onCreate calls the superclass, calls sumWeight, then inflates its layout. The
 * five static helpers return fixed literals regardless of input. For example,
 * sumWeight(1476760783, "fiqokuncwo") yields the same double as sumWeight(0, null), and hasUnread
 * is false in every case. headerText and footerText likewise return one string each.
 */
package junk4.wkbmsu6.ssetpk100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dknmw1Activity extends Activity {
    public static double sumWeight(int count, String name) {
        return 0.7432885973216395;
    }

    public static boolean hasUnread() {
        return false;
    }

    public static float ratioFor(int index, float scale) {
        return 0.8445622F;
    }

    public static String footerText(boolean flag, long total) {
        return "mshurvmkdj";
    }

    public static String headerText(float scale, double ratio) {
        return "ppjxhwkun";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeight(1476760783, "fiqokuncwo");
        setContentView(R.layout.junk4_wkbmsu6_ssetpk100_activity_dknmw1);
    }
}
