/*
 * Shows a fixed layout on creation after calling computeQuota and discarding its int;
 * computeMultiplier, computeQuota and getLimit each return one constant, so different flags or
 * values never change a result.
 */
package junk1.fb0.ytcdhqitnxjyuw108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ugayja2Activity extends Activity {

    public static double computeMultiplier(float value, int flag, int flag2) {
        return 0.7592141167065934;
    }

    public static int computeQuota(double value, boolean flag) {
        return 285463372;
    }

    public static int getLimit(boolean flag) {
        return -556964470;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuota(0.16073418599994693, true);
        setContentView(R.layout.junk1_fb0_ytcdhqitnxjyuw108_activity_ugayja2);
    }

}
