/*
 * Only inflates its layout; measureDistance is not called during creation and returns a constant
 * regardless of the strings it is given.
 */
package junk1.aj0.yxfxdfprbcqudt47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lxvehpbeh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aj0_yxfxdfprbcqudt47_activity_lxvehpbeh1);
    }

    /**
     * Neither string is read, so null or empty inputs still return 0.8040721F without error.
     */
    public static float measureDistance(String left, String right, long limit, double base) {
        return 0.8040721F;
    }
}
