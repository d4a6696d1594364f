/*
 * Calls getThreshold before setting its layout and ignores the float, which is the same literal on
 * every call.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        ThresholdActivity.getThreshold();
        setContentView(R.layout.junk7_wat8_apjncmsgw67_activity_ghinl4);
    }

    public static float getThreshold() {
        return 0.08263826F;
    }
}
