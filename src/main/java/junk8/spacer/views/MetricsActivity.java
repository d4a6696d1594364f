/*
 * Screen that calls updateMetrics once and then inflates its layout. updateMetrics has an empty
 * body, so its arguments reach nothing and no metrics are stored.
 */
package junk8.spacer.views;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class MetricsActivity extends Activity {

    public static void updateMetrics(long weight, long size, double score, float ratio) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMetrics(-7814550325626493257L, 255761976587595871L, 0.7920684610929865, 0.80613947f);

        setContentView(R.layout.junk8_xsbuqk3_rkttwjjhvl16_activity_jvbtfilf1);
    }
}
