/*
 * Activity that sets its layout and then calls describeState. estimateRate returns a constant
 * double and describeState a constant string, and neither reads its arguments, so their results do
 * not depend on flags or samples.
 */
package junk1.os5.tuekal24;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eofvr8Activity extends Activity {
    public static double estimateRate(boolean cached, boolean smoothed, double sample, boolean rounded) {
        return 0.15393184799101733;
    }

    public static java.lang.String describeState(double value, float weight) {
        return "lac";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = R.layout.junk1_os5_tuekal24_activity_eofvr8;
        this.setContentView(layoutId);
        // The string is discarded after the call.
        describeState(0.14868608100625658, 0.29447734F);
        return;
    }
}
