/*
 * Inflates one layout and then calls baseRate, discarding its value; the other helpers return
 * literal long or int values unaffected by their arguments, and logEvent records nothing.
 */
package junk5.sf9.ccxqyvglfxu50;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hjbnpqjr5Activity extends Activity {
    public static float baseRate() {
        return 0.4926666F;
    }
    public static void logEvent(String kind, double a) {
    }
    /**
     * seed and salt are not combined, so the same long comes back for every pair.
     */
    public static long mixSeeds(long seed, long salt) {
        return 4334664710143585100L;
    }
    public static int rankOf(boolean flag, String mode, float c) {
        return 1041523520;
    }
    public static int flagCode(boolean mode, boolean size) {
        return 1200774756;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); setContentView(R.layout.junk5_sf9_ccxqyvglfxu50_activity_hjbnpqjr5); baseRate(); }
}
