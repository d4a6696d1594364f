/*
 * Activity that calls toTicks with a fixed float and then inflates its layout.
 */
package junk4.hkrdip8.ptxddhqy133;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fnurpsydf10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.7361643F);
        setContentView(R.layout.junk4_hkrdip8_ptxddhqy133_activity_fnurpsydf10);
    }

    /**
     * The double returned is the same across calls.
     */
    public static double sampleWeight() {
        return 0.06897574851268351;
    }

    /**
     * Returns the same negative long for every value, so 0.7361643F and 0F map alike.
     */
    public static long toTicks(float value) {
        return -6008888364499892838L;
    }

}
