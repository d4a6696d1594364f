/*
 * Screen that checks isDisabled before inflating its layout; both static helpers return fixed
 * values.
 */
package junk2.panels.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class DisabledActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isDisabled();
setContentView(R.layout.junk2_pklsj0_tyhwu80_activity_fcuwt3);
}

    /**
     * Returns 0.6404925558321557 for any flags and c.
     */
    public static double measureGain(boolean level, boolean recordVal, String c, boolean startIndex) {
        return 0.6404925558321557;
    }

    /**
     * Always false, so the check in onCreate never reports the screen as disabled.
     */
    public static boolean isDisabled() {
        return false;
    }
}
