/*
 * Shows one screen by inflating its layout on creation. The static helpers return fixed values
 * regardless of their arguments and keep no state.
 */
package junk2.ea5.ygwaaawwlcydvn27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Abbreiu2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned constant is discarded, so moving this call after setContentView would
        // change nothing.
        scaleValue(0.879183538984081d, -532941938);
        setContentView(R.layout.junk2_ea5_ygwaaawwlcydvn27_activity_abbreiu2);
    }

    public static float scaleValue(double dummyParam0, int dummyParam1) {
        return 0.5425037F;
    }

    public static long seedValue() {
        return 1417887734003954578L;
    }

    public static void logPair(String dummyParam0, String dummyParam1) {
    }
}
