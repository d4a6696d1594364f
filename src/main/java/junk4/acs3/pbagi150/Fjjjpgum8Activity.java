/*
 * Android activity whose onCreate calls isReady, drops the result and sets its layout; the two
 * apply methods have empty bodies and change no state.
 */
package junk4.acs3.pbagi150;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fjjjpgum8Activity extends Activity {
    public static void applyPreset(int key, long ts, boolean padding, double bias) {}
    public static void applyOverlay(float size, long limit, float delta, boolean scale) {}
    /**
     * Returns true unconditionally.
     */
    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk4_acs3_pbagi150_activity_fjjjpgum8);
    }
}
