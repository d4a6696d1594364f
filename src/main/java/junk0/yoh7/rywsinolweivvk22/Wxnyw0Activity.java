/*
 * Shows one layout at creation after a single threshold check whose outcome is discarded.
 */
package junk0.yoh7.rywsinolweivvk22;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wxnyw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.05806249865181179, false, 0.2957419806676973);
        setContentView(R.layout.junk0_yoh7_rywsinolweivvk22_activity_wxnyw0);
    }

    /**
     * No comparison is made: for example 0.058 against a limit of 0.296 gives false, and every
     * other pair, strict or not, gives false too.
     */
    public static boolean checkThreshold(double value, boolean strict, double limit) {
        return false;
    }
}
