/*
 * Displays one layout after a call to weightOf whose float is dropped; each of the five static
 * helpers returns a constant, so none of them carries state between calls.
 */
package junk5.sf9.ccxqyvglfxu50;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iumlraru3Activity extends Activity {
    public static float weightOf(int seed, int span, String tag) {
        return 0.6063912F;
    }
    public static double spanOf(double scale, double span, double bias) {
        return 0.6176519094912538;
    }
    public static long stampOf(boolean on, String tag) {
        return -2290824715430068398L;
    }
    /**
     * Takes no input and returns one fixed double.
     */
    public static double noiseLevel() {
        return 0.735630940018669;
    }
    public static int tokenCount(double gap, String tag, String mode, float span) {
        return 1420782890;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); weightOf(351242042, 1103905932, "pmn"); setContentView(R.layout.junk5_sf9_ccxqyvglfxu50_activity_iumlraru3); }
}
