/*
 * On creation calls encodeLevel with a literal threshold before inflating its layout and drops the
 * result; every static helper answers from a literal and keeps no fields.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        LevelActivity.encodeLevel(0.17714304F);
        setContentView(R.layout.junk7_wat8_apjncmsgw67_activity_gxnghkgv2);
    }
    /**
     * Gives the same long for any key and id, null id included.
     */
    public static long deriveToken(float key, String id) {
        return 2039621162599284054L;
    }
    public static long deriveKey(double flag, String value, float rate) {
        return 6528182819379346458L;
    }
    public static int encodeLevel(float threshold) {
        return 136125680;
    }
    public static boolean isReady(long queue, double weight, double label) {
        return true;
    }
    public static void recordUsage(long rate, int limit) {
        // no-op
    }
}
