/*
 * Activity that calls a static helper during creation, discards its result, then inflates its
 * layout. Both helpers return fixed constants without reading their arguments.
 */
package junk0.rlnwgf2.foepcr82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bqwshv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean displayMetrics = false;
        String getWindowManager = "uglolklu";
        // The result is dropped, and any inputs give the same value.
        computeOpacity(displayMetrics, getWindowManager);

        setContentView(R.layout.junk0_rlnwgf2_foepcr82_activity_bqwshv0);
    }

    public static float scaleFactor(int dpi, float density) {
        return 0.8502817f;
    }

    public static double computeOpacity(boolean displayMetrics, String getWindowManager) {
        return 0.8366453960966116;
    }
}
