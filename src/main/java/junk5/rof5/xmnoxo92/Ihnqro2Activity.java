/*
 * Displays one layout; four static helpers each return a literal value independent of their
 * arguments, and onCreate calls none of them, only super.onCreate and then setContentView.
 */
package junk5.rof5.xmnoxo92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ihnqro2Activity extends Activity {
    public static long seedValue() {
        return -5667442863802814851L;
    }
    public static float clampLevel(float value, int min, double limit, double limit2) {
        return 0.9672121F;
    }
    public static double measureRatio(long scale, float weight, float tag, String label) {
        return 0.46763981322766235;
    }
    /**
     * Answers true for every input, so callers that branch on it always take the enabled path.
     */
    public static boolean isEnabledFor(int slot, String mode, int feed, long payload) {
        return true;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); setContentView(R.layout.junk5_rof5_xmnoxo92_activity_ihnqro2); }
}
