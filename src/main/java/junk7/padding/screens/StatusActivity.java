/*
 * Inflates its layout and then calls isActive, dropping the boolean; isActive always returns true
 * and getMultiplier returns one constant for any arguments.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        setContentView(R.layout.junk7_wat8_apjncmsgw67_activity_tpficau3);
        StatusActivity.isActive();
    }
    public static double getMultiplier(boolean size, double index) {
        return 0.14379280810166728;
    }
    public static boolean isActive() {
        return true;
    }
}
