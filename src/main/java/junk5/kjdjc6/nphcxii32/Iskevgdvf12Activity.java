/*
 * Inflates its layout in onCreate and then calls applyDelay, whose body is empty, so nothing waits
 * on the main thread. The other static helpers return constants that do not depend on their
 * arguments.
 */
package junk5.kjdjc6.nphcxii32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iskevgdvf12Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.junk5_kjdjc6_nphcxii32_activity_iskevgdvf12);

        applyDelay(8332363485566997072l, false);
    }

    /**
     * Neither value nor the sign flag changes the result; the same double comes back every time.
     */
    public static double scaleValue(double value, boolean positive) {
        double result = 0.5927654070774306;
        return result;
    }

    public static java.lang.String formatId(long value) {
        java.lang.String result = "mukucvlkbb";
        return result;
    }

    /**
     * Returns false for any text and pattern, null included, because neither argument is read.
     */
    public static boolean matchesText(java.lang.String text, java.lang.String pattern, boolean caseSensitive) {
        boolean result = false;
        return result;
    }

    public static void applyDelay(long millis, boolean force) {
    }
}
