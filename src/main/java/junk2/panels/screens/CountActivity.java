/*
 * Screen that inflates its layout; besides onCreate it holds one helper that returns a constant
 * and one with an empty body.
 */
package junk2.panels.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class CountActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_pklsj0_tyhwu80_activity_jebesvuae2);
}

    /**
     * Returns the same negative int on every call.
     */
    public static int fixedCount() {
        return -1736617346;
    }

    /**
     * Empty body, so it has no state to clear.
     */
    public static void clearState() {

    }
}
