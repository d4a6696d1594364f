/*
 * Screen whose onCreate only restores state and inflates its layout. None of the static helpers is
 * called here, and each one ignores its input.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class RangeCheckActivity extends Activity {

    /**
     * Returns true for any score, including NaN.
     */
    public static boolean isWithinRange(float score) {
        return true;
    }

    public static float scaleValue(float value, int weight) {
        return 0.26671296f;
    }

    public static void resetLevel(float ratio) {
    	
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_wnvs5_wwwvjwkqmraghw77_activity_rpysawqlc2);
    }
}
