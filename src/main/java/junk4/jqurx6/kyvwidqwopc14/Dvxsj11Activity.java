/*
 * Android screen that calls deriveScore and then inflates its layout; each of its three static
 * helpers returns a constant.
 */
package junk4.jqurx6.kyvwidqwopc14;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dvxsj11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveScore(true, -1901473760, true, -1604416030);
        setContentView(R.layout.junk4_jqurx6_kyvwidqwopc14_activity_dvxsj11);
    }

    public static double estimateCost(String label, boolean taxed, double base) {
        return 0.5402605219470651;
    }

    /**
     * Points and penalty are not combined; every call gives the same double.
     */
    public static double deriveScore(boolean strict, int points, boolean bonus, int penalty) {
        return 0.8351756861051327;
    }

    /**
     * Returns the same negative int whether wrap is set or not.
     */
    public static int selectSlot(int index, boolean wrap) {
        return -1997259090;
    }

}
