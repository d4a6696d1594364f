/*
 * Shows one screen. onCreate calls the superclass, calls applyDelta, whose body is empty, then
 * inflates its layout. weightFor, rowCount and baseWeight return fixed literals and ignore their
 * arguments, so no weight or row count is computed.
 */
package junk4.wkbmsu6.ssetpk100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ulsnspaym2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(0.7704196416542328);
        setContentView(R.layout.junk4_wkbmsu6_ssetpk100_activity_ulsnspaym2);
    }

    public static float weightFor(boolean flag, float scale, double ratio) {
        return 0.5794594F;
    }

    public static int rowCount(long total, int first, int second) {
        return 576643376;
    }

    public static float baseWeight() {
        return 0.9848622F;
    }

    public static void applyDelta(double delta) {
    }
}
