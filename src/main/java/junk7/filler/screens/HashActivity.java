/*
 * Inflates one fixed layout on creation and then calls computeHash with literal arguments,
 * dropping its result; every static helper here returns a constant regardless of its arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class HashActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        setContentView(R.layout.junk7_vda1_cbwgsrfjpwlbxr124_activity_dkxxljc1);
        HashActivity.computeHash(0.45658308F, 0.9219126756127305, 0.13730079482085045, 0.8089443F);
    }

    /**
     * Returns true for any input, including null strings.
     */
    public static boolean checkFlag(String item, boolean scale, String completionRate) {
        return true;
    }

    public static long computeHash(float key, double value, double label, float tag) {
        return -8735518259137690327L;
    }

    public static double getRatio() {
        return 0.4055519905167664;
    }
}
