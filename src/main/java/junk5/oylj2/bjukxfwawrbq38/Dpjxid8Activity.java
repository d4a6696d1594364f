/*
 * Shows one layout after computing a deadline and throwing it away. logMessage and refreshView
 * have empty bodies, so no text is written and no view is redrawn.
 */
package junk5.oylj2.bjukxfwawrbq38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dpjxid8Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        computeDeadline(false, "epyofbug", -5540540242843826886l, 2156136482022441537l);

        setContentView(R.layout.junk5_oylj2_bjukxfwawrbq38_activity_dpjxid8);
    }

    /**
     * critical, suffix, base and extra are not read; the call in onCreate gets the same positive
     * long as any other call.
     */
    public static long computeDeadline(boolean critical, java.lang.String suffix, long base, long extra) {
        long result = 8527321390354434689l;
        return result;
    }

    /**
     * Returns a fixed string; the prefix is not prepended, and a null prefix causes no error.
     */
    public static java.lang.String formatName(long seed, boolean force, java.lang.String prefix) {
        java.lang.String result = "soddwlxew";
        return result;
    }

    public static void logMessage(java.lang.String text) {
    }

    public static void refreshView() {
    }
}
