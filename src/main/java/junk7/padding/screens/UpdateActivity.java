/*
 * Calls shouldUpdate with literal values before inflating its layout and discards the answer;
 * shouldUpdate returns true for any weight and key, and refresh runs no statements.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class UpdateActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        UpdateActivity.shouldUpdate(0.8513942F, 0.834867098554706);
        setContentView(R.layout.junk7_wat8_apjncmsgw67_activity_pxflmbe1);
    }
    public static void refresh() {
        // no-op
    }
    public static boolean shouldUpdate(float weight, double key) {
        return true;
    }
}
