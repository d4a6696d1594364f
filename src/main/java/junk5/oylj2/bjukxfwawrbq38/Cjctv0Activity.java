/*
 * Displays one layout after calling checkFlag with fixed arguments and ignoring the answer. The
 * five static helpers share no state, and each returns a constant, so neither the calling order
 * nor the argument values, null strings included, change any result.
 */
package junk5.oylj2.bjukxfwawrbq38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cjctv0Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        checkFlag(-1868807101, 0.28465927f, "tlx", true);

        setContentView(R.layout.junk5_oylj2_bjukxfwawrbq38_activity_cjctv0);
    }

    /**
     * content, second, key and seed are not combined; the same int comes back every time.
     */
    public static int mixValues(int content, int second, java.lang.String key, long seed) {
        int result = 1814135885;
        return result;
    }

    public static double estimateLoad(long count, java.lang.String source) {
        double result = 0.23023477551816085;
        return result;
    }

    /**
     * Always false, so invert does not flip the outcome.
     */
    public static boolean checkFlag(int mode, float weight, java.lang.String pattern, boolean invert) {
        boolean result = false;
        return result;
    }

    /**
     * The sign flag, scale, offset and reason leave the returned double unchanged.
     */
    public static double weighValue(boolean positive, float scale, int offset, java.lang.String reason) {
        double result = 0.6279571584223824;
        return result;
    }

    /**
     * Every weight and seed map to one slot value, so distinct inputs cannot be told apart by the
     * result.
     */
    public static int findSlot(double weight, java.lang.String seed) {
        int result = 1884000664;
        return result;
    }
}
