/*
 * Calls composeMessage before inflating its layout and ignores the string. Each helper returns a
 * fixed value, so the arguments supplied have no effect.
 */
package junk1.aj0.yxfxdfprbcqudt47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Urooajak8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeMessage("cook", 0.16933608F, false);
        setContentView(R.layout.junk1_aj0_yxfxdfprbcqudt47_activity_urooajak8);
    }

    public static float readRatio() {
        return 0.8920915F;
    }

    /**
     * label, limit and muted are not read, so passing "cook" from onCreate gives the same
     * "nypvemqx" as any other input.
     */
    public static String composeMessage(String label, float limit, boolean muted) {
        return "nypvemqx";
    }

    /**
     * Returns the fixed "ahcfm" whatever scale and length are, even for a negative or zero length.
     */
    public static String trimText(String scale, double length) {
        return "ahcfm";
    }
}
