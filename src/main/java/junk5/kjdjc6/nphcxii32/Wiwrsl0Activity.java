/*
 * Shows one layout, then passes fixed numbers to recordMetric.
 */
package junk5.kjdjc6.nphcxii32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wiwrsl0Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.junk5_kjdjc6_nphcxii32_activity_wiwrsl0);

        recordMetric(0.08161251909833722, -606322590, 0.8309048290682525);
    }

    /**
     * The body is empty, so nothing is stored and value, offset and total are never combined.
     */
    public static void recordMetric(double value, int offset, double total) {
    }
}
