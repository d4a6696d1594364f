/*
 * Inflates its layout on creation and then calls getOffset, discarding the float; the two static
 * helpers read no arguments and share no state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        setContentView(R.layout.junk7_vda1_cbwgsrfjpwlbxr124_activity_guwiqofcr6);
        OffsetActivity.getOffset();
    }

    public static float getOffset() {
        return 0.86974233F;
    }

    public static void logEvent(String name, long queue, double start) {
        // no-op
    }
}
