/*
 * Activity that inflates its layout on creation; toggleFlag, called first with true, has an empty
 * body, while the other two static helpers return constants regardless of input, so creating the
 * screen changes no state.
 */
package junk0.iibswg9.ifimfj84;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hywvfq3Activity extends Activity {

    public static long resolveOffset(float arg, long arg2, boolean arg3, int arg4) {
        // This is a dummy method.
        return -6240224469473469742L;
    }

    public static void toggleFlag(boolean arg) {
    }

    public static boolean checkReady() {
        // This is a dummy method.
        return false;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(true);
        setContentView(R.layout.junk0_iibswg9_ifimfj84_activity_hywvfq3);
    }

}
