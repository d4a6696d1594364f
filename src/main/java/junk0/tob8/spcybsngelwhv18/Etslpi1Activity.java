/*
 * Activity that sets its layout and then calls pollInterval, ignoring the long it returns. The
 * theme helpers return constants that do not depend on the level, name or flags passed in, so
 * every theme name gets the same index, weight and match.
 */
package junk0.tob8.spcybsngelwhv18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Etslpi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_tob8_spcybsngelwhv18_activity_etslpi1);

        pollInterval(false);
    }

    public static String selectTheme(float level, boolean ctx, float test) {
        return "shu";
    }

    public static int themeIndex(String name) {
        return -86489841;
    }

    public static float themeWeight(boolean primary, String name, float level, boolean secondary) {
        return 0.22658288f;
    }

    /**
     * Returns true for any level and name.
     */
    public static boolean matchesTheme(float level, String name) {
        return true;
    }

    public static long pollInterval(boolean exists) {
        return -8895268732071964075L;
    }
}
