/*
 * Activity that calls packStateBits and then inflates its layout in onCreate, ignoring the
 * returned long.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerTenActivity extends Activity {
    public static int encodeLength(String val, long val2, long val3) {
        return -100130528;
    }

    /**
     * No bits are packed: the three booleans and the double are ignored and a fixed long comes
     * back.
     */
    public static long packStateBits(boolean val, boolean val2, boolean val3, double val4) {
        return -8777748080147662414L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packStateBits(true, false, true, 0.9980433924960019);
        setContentView(R.layout.junk4_yrgqn3_tkmergxlevx142_activity_gkmwhsy10);
    }
}
