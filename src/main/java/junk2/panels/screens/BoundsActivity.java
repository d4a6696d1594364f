/*
 * Screen that inflates its layout and then calls adjustBounds; every static helper other than the
 * empty adjustBounds returns a constant.
 */
package junk2.panels.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BoundsActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_pklsj0_tyhwu80_activity_bewaynqn4);
adjustBounds(0.756733F, 2027888956, 0.114286184F, -1994848796);
}

    /**
     * Empty body, so the four arguments change nothing.
     */
    public static void adjustBounds(float qtyMsgd, int startValue, float increment, int sentNum) {

    }

    /**
     * Returns the same int for any id, value and vala.
     */
    public static int bucketIndex(long id, boolean value, double vala) {
        return 1839704807;
    }

    /**
     * Always true, including for a null value string, which is never read.
     */
    public static boolean acceptsInput(long id, boolean vall, String value) {
        return true;
    }

    /**
     * Returns a fixed short literal.
     */
    public static String codeName() {
        return "evf";
    }

    /**
     * Returns one fixed double; none of the strings or maxMultiplier is read.
     */
    public static double weightSum(String curTime, String targetDir, float maxMultiplier, String vall) {
        return 0.8596045519199705;
    }
}
