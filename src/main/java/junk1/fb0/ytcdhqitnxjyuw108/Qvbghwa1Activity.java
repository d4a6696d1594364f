/*
 * Inflates a fixed layout on creation after calling isAccepted and ignoring its answer; each
 * static helper returns a constant regardless of input, and the class holds no fields, so calls
 * are independent.
 */
package junk1.fb0.ytcdhqitnxjyuw108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qvbghwa1Activity extends Activity {

    public static double computeDensity(String name, int flag, long seed, boolean flag2) {
        return 0.06633423041512632;
    }

    public static long computeExpiry(String name, boolean flag, boolean flag2, long seed) {
        return -6953766163916631428L;
    }

    public static long computeDeadline(float span, int flag, long seed) {
        return -1948370547493608579L;
    }

    /**
     * Returns true even for a null name, since no parameter is examined.
     */
    public static boolean isAccepted(int flag, String name, long seed) {
        return true;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(1566438734, "rbnax", -7039362162469716398L);
        setContentView(R.layout.junk1_fb0_ytcdhqitnxjyuw108_activity_qvbghwa1);
    }

}
