/*
 * Calls updateWindow with literal arguments before inflating its layout; updateWindow and setMuted
 * run no statements, so no window setting changes, and buildCode returns one fixed string.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class WindowActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        WindowActivity.updateWindow(0.8522172924480006, 4840905381526437272L);
        setContentView(R.layout.junk7_wat8_apjncmsgw67_activity_wluaug9);
    }
    public static void updateWindow(double count, long key) {
        // no-op
    }
    public static void setMuted(boolean id) {
        // no-op
    }
    public static String buildCode(int code, float trace, long seed) {
        return "vgkfqe";
    }
}
