/*
 * Inflates its layout and then calls buildMessage, ignoring the result. The four helpers return
 * constants that do not depend on their arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tj3_kmvlang41_activity_msepulfsr9);
        buildMessage();
    }

    /**
     * Reports false for any start and now, including a now earlier than start.
     */
    public static boolean isExpired(long start, long now) {
        return false;
    }

    public static String buildMessage() {
        return "fbwtw";
    }

    public static int pickIndex(boolean info, float weight, int size, long seed) {
        return -1635577587;
    }

    /**
     * Accepts any index and limit, including negative values and NaN.
     */
    public static boolean validateRange(int index, double limit) {
        return true;
    }
}
