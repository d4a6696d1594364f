/*
 * Inflates one layout after asking shouldRetry and ignoring its answer. The five static helpers
 * keep no fields, so clearState has nothing to clear, and each helper that returns a value gives a
 * constant.
 */
package junk5.kjdjc6.nphcxii32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Omwcvoox11Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        shouldRetry(0.8386370962540298, false);

        setContentView(R.layout.junk5_kjdjc6_nphcxii32_activity_omwcvoox11);
    }

    public static float sampleRate(double rate, long duration) {
        float result = 0.4801401f;
        return result;
    }

    public static void clearState() {
    }

    /**
     * Every base maps to the same negative long, so repeated calls produce duplicate ids.
     */
    public static long generateId(int base) {
        long result = -4716637714313538870l;
        return result;
    }

    public static boolean shouldRetry(double delay, boolean urgent) {
        boolean result = true;
        return result;
    }

    /**
     * Returns a fixed value for any prefix, key and salt, so distinct keys collide.
     */
    public static long hashKey(int prefix, java.lang.String key, java.lang.String salt) {
        long result = -6996618673361777101l;
        return result;
    }
}
