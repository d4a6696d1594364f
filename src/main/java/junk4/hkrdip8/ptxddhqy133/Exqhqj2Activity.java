/*
 * Activity that calls selectCode(false, false) before inflating its layout; the remaining static
 * helpers each return one constant and read none of their parameters.
 */
package junk4.hkrdip8.ptxddhqy133;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Exqhqj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCode(false, false);
        setContentView(R.layout.junk4_hkrdip8_ptxddhqy133_activity_exqhqj2);
    }

    /**
     * Null strings or a negative count are accepted, since no argument is read.
     */
    public static String joinParts(String first, int count, String second, String third) {
        return "odfxgqdoxw";
    }

    /**
     * The constant returned is negative.
     */
    public static int pickIndex() {
        return -1344712951;
    }

    /**
     * from and to are never compared, so from greater than to gives the same result.
     */
    public static float blendValue(boolean enabled, double from, double to) {
        return 0.25002778F;
    }

    public static String labelFor(double value) {
        return "teqyvt";
    }

    /**
     * All four flag combinations give the same negative int.
     */
    public static int selectCode(boolean first, boolean second) {
        return -822296805;
    }

}
