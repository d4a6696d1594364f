/*
 * Displays one layout after a toMillis call whose result is discarded.
 */
package junk5.kjdjc6.nphcxii32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Sxnaixm5Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        toMillis(0.03259801792179362);

        setContentView(R.layout.junk5_kjdjc6_nphcxii32_activity_sxnaixm5);
    }

    /**
     * Does not scale seconds into milliseconds; every input, such as 0.0326, returns the same
     * negative long.
     */
    public static long toMillis(double seconds) {
        long result = -7437307835286815013l;
        return result;
    }

    public static boolean isEnabled() {
        boolean result = true;
        return result;
    }

    /**
     * Returns one fixed string for all eight combinations of the three flags.
     */
    public static java.lang.String describeMode(boolean alpha, boolean beta, boolean gamma) {
        java.lang.String result = "fnoa";
        return result;
    }
}
