/*
 * Calls formatCoordinate before setting its layout and drops the text. The four helpers either
 * return constants or have empty bodies, so they share no state and their call order is
 * irrelevant.
 */
package junk1.aj0.yxfxdfprbcqudt47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vsedqc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCoordinate(0.9067811338278682);
        setContentView(R.layout.junk1_aj0_yxfxdfprbcqudt47_activity_vsedqc5);
    }

    /**
     * Returns false for any step and limit, so every value counts as out of bounds, including step
     * equal to limit.
     */
    public static boolean isInBounds(float step, float limit) {
        return false;
    }

    public static String formatCoordinate(double value) {
        return "snwouak";
    }

    /**
     * The body is empty, so no marker state is kept that readLocation could later report.
     */
    public static void updateMarker(long scale, boolean muted) {
    }

    public static String readLocation() {
        return "tiugbqbq";
    }
}
