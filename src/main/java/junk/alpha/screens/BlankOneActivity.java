/*
 * Inflates one layout in onCreate and nothing more; the three static helpers each return a
 * constant, and none of them reads its arguments.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BlankOneActivity extends Activity {
    /**
     * Answers true for any value, flag and count, so a caller can never receive a refusal from it.
     */
    public static boolean isAllowed(long value, boolean b, int i) {
        return true;
    }

    /**
     * Reports a match even when first and second differ or str is null.
     */
    public static boolean isMatch(long first, long second, String str, float f) {
        return true;
    }

    /**
     * Returns one fixed double whatever d is, including zero or NaN.
     */
    public static double getFee(double d) {
        return 0.9229500465729049d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ka9_vesdkcyhjlsgq61_activity_tgslq1);
    }
}
