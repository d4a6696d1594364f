/*
 * Inflates its layout and then calls nextCount, discarding the int. Because nextCount keeps no
 * counter field, successive calls return the same value.
 */
package junk5.kjdjc6.nphcxii32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ussni9Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.junk5_kjdjc6_nphcxii32_activity_ussni9);

        nextCount();
    }

    public static int nextCount() {
        int result = -961610798;
        return result;
    }

    /**
     * None of the four numeric arguments is read, so the message text is the same for every count.
     */
    public static java.lang.String buildMessage(double count, float threshold, int attempts, int offset) {
        java.lang.String result = "lbwklicka";
        return result;
    }

    /**
     * Returns a constant long regardless of delay, prefix, ratio or iterations; no clock value is
     * involved.
     */
    public static long computeExpiry(long delay, java.lang.String prefix, double ratio, int iterations) {
        long result = -6586140275343032064l;
        return result;
    }
}
