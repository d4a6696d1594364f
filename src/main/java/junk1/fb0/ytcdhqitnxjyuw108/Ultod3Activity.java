/*
 * Inflates a fixed layout on creation after reading getStartTime and dropping it; each static
 * helper returns a constant and reads none of its parameters, so call order does not matter.
 */
package junk1.fb0.ytcdhqitnxjyuw108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ultod3Activity extends Activity {

    public static int computeRetries(int flag, boolean flag2, double seed) {
        return -425318659;
    }

    /**
     * Yields the same long on every call; it does not read a clock.
     */
    public static long getStartTime() {
        return -8361714000388751028L;
    }

    public static int computeBatchSize(boolean flag, float seed) {
        return 1667954460;
    }

    public static double computeFraction(long seed, boolean flag, float value, int flag2) {
        return 0.7736080850390157;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartTime();
        setContentView(R.layout.junk1_fb0_ytcdhqitnxjyuw108_activity_ultod3);
    }

}
