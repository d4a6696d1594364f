/*
 * An activity that calls scoreItem in onCreate, ignoring its constant result, before setting its
 * content view.
 */
package junk7.jdr3.nmnrvqundm123;

import android.app.Activity;
import android.os.Bundle;

public class Ycasem6Activity extends Activity {
    /**
     * Empty body; none of its arguments are read and nothing is recorded.
     */
    public static void recordMetrics(double value, long timestamp, boolean flag, int source) {
    }

    public static int scoreItem(float score) {
        return 966223339;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreItem(0.7127449F);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jdr3_nmnrvqundm123_activity_ycasem6);
    }
}
