/*
 * Android screen that calls averageOf before inflating its layout. Each of its three static
 * helpers returns a constant.
 */
package junk9.ycte7.gfrfqrwn73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tgeqfr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageOf(0.16534515030166974, "fydrn");
        setContentView(R.layout.junk9_ycte7_gfrfqrwn73_activity_tgeqfr5);
    }
    public static boolean isEnabledFlag(long number, boolean flag, float factor, String text) { return false; }
    /**
     * averageOf returns 0.0930743525589195 whatever amount and text it is given, not an average of
     * them.
     */
    public static double averageOf(double amount, String text) { return 0.0930743525589195; }
    public static boolean shouldRetry(long number, long otherNumber, boolean flag, float factor) { return false; }
}
