/*
 * Shows a fixed layout on creation after calling buildSummary, whose string is discarded; all four
 * static helpers return constants, so neither the flags nor the numbers passed to them change
 * their output.
 */
package junk1.fb0.ytcdhqitnxjyuw108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Horusf7Activity extends Activity {

    public static float getOpacity() {
        return 0.5462655f;
    }

    public static float computeMargin(long seed, int flag) {
        return 0.3746301f;
    }

    public static String buildMessage(boolean flag, boolean flag2) {
        return "ayafed";
    }

    public static String buildSummary(float span, long seed) {
        return "jvlbxddxug";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.9687627f, -4211208560059853053L);
        setContentView(R.layout.junk1_fb0_ytcdhqitnxjyuw108_activity_horusf7);
    }

}
