/*
 * Activity whose onCreate only restores state through the superclass and sets its layout.
 * averageCost and weighTotal each return a fixed double regardless of bounds, counts or weights,
 * and onCreate calls neither.
 */
package junk1.os5.tuekal24;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nceftgv2Activity extends Activity {
    public static double averageCost(float low, float high, long count) {
        return 0.2931630565386619;
    }

    public static double weighTotal(int count, boolean rounded, long total, double weight) {
        return 0.7966771929940646;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = R.layout.junk1_os5_tuekal24_activity_nceftgv2;
        this.setContentView(layoutId);
        return;
    }
}
