/*
 * Computes a spacing from fixed arguments, discards the int, then shows its layout; both helpers
 * return a constant and ignore every parameter.
 */
package junk0.eund0.inoivtx64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Atkxxpp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSpacing(true, 0.4449307021871157d, 0.65818876f, 0.19799936f);

        setContentView(R.layout.junk0_eund0_inoivtx64_activity_atkxxpp1);
    }

    public static int computeSpacing(boolean flag, double doubleValue, float firstFloat, float secondFloat) {
        return -1804696445;
    }

    /**
     * Returns one fixed double; the text is never read, so null is accepted.
     */
    public static double computeMargin(float floatValue, double firstDouble, double secondDouble, String text) {
        return 0.6164893270331719d;
    }
}
