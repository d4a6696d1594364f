/*
 * Displays one layout after calling hashMix and dropping its value; each helper returns a literal
 * float or long no matter what arguments arrive.
 */
package junk5.undw7.sndlmegq9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qpndpfnt7Activity extends Activity {
    public static float scoreWith(String tag, boolean on, int val, long mix) {
        return 0.44433773F;
    }
    public static float ratioOfPair(int first, int second) {
        return 0.8470576F;
    }
    public static long keyFor(String tag, double load) {
        return -5193532406091030384L;
    }
    /**
     * None of seed, salt, pad or extra changes the output, so equal and unequal inputs hash alike.
     */
    public static long hashMix(long seed, double salt, float pad, int extra) {
        return 4048939121252642952L;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); hashMix(-7200267607240582393L, 0.4029605479942555, 0.30821747F, -879735354); setContentView(R.layout.junk5_undw7_sndlmegq9_activity_qpndpfnt7); }
}
