/*
 * Inflates a fixed layout on creation after reading getRatio and discarding it; every static
 * helper, with or without parameters, returns one fixed value, so different inputs cannot be told
 * apart by their results.
 */
package junk1.fb0.ytcdhqitnxjyuw108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eitnf9Activity extends Activity {

    public static long getTimeout() {
        return -7407331846505585733L;
    }

    public static int getCount(float span) {
        return -1069042690;
    }

    public static double getRatio() {
        return 0.1852394086252509;
    }

    /**
     * Returns the same string even for a null name, since the argument is never read.
     */
    public static String buildKey(String name) {
        return "hfs";
    }

    public static long computeSeed(long seed, boolean flag, float value) {
        return -4291719856485590325L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk1_fb0_ytcdhqitnxjyuw108_activity_eitnf9);
    }

}
