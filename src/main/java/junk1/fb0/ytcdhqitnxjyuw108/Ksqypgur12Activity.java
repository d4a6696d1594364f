/*
 * Shows a fixed layout on creation and afterwards calls computeBlend, whose float result is
 * dropped; computeBlend returns the same value for every combination of its four arguments.
 */
package junk1.fb0.ytcdhqitnxjyuw108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ksqypgur12Activity extends Activity {

    public static float computeBlend(double seed, boolean flag, boolean flag2, int flag3) {
        return 0.636071f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fb0_ytcdhqitnxjyuw108_activity_ksqypgur12);
        computeBlend(0.9231582858257171, false, true, -434278924);
    }

}
