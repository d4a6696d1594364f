/*
 * Shows a fixed layout when the activity is created. The static helpers ignore their arguments and
 * each returns one fixed constant, so no result depends on input.
 */
package junk0.en3.qsbdwugg125;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Aeaeyheod8Activity extends Activity {

    public static float computeRatio(int intValue, long longValue, float firstFloat, float secondFloat) {
        return 0.021782696f;
    }

    public static double fetchWeight() {
        return 0.8553645519968963d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_en3_qsbdwugg125_activity_aeaeyheod8);
        // The returned weight is discarded, so this call has no effect on the screen.
        fetchWeight();
    }

    public static void applyDelay(double doubleValue) {
        return;
    }

    public static double measureOffset(int firstInt, boolean flag, int secondInt, double doubleValue) {
        return 0.10550517984694352d;
    }
}
