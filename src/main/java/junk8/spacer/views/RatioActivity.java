/*
 * Screen that calls measureRatio and then inflates its layout. Both static helpers return fixed
 * values no matter what they are given.
 */
package junk8.spacer.views;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class RatioActivity extends Activity {

    public static float measureRatio(double ratio, boolean active, double rank) {
        return 0.06803632f;
    }

    /**
     * Returns the same double for any a and b, including zero or a negative b.
     */
    public static double accumulateTotal(double a, long b) {
        return 0.3599734457459063;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(0.30414370290755866, false, 0.39117987906689233);

        setContentView(R.layout.junk8_xsbuqk3_rkttwjjhvl16_activity_kjqkhysjc3);
    }
}
