/*
 * Activity that calls computeOffset with literal arguments and then inflates its layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerFourActivity extends Activity {
    /**
     * Returns one fixed negative int whatever the arguments; nothing is offset.
     */
    public static int computeOffset(double val, long val2, boolean val3, double val4) {
        return -1855394307;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.8644671467030782, 3360226974480878888L, false, 0.6963337421195941);
        setContentView(R.layout.junk5_abuwqy8_ubxltq97_activity_hvqvueb4);
    }
}
