/*
 * Activity that calls estimateRate before inflating its layout; the result is ignored.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerSixActivity extends Activity {
    /**
     * Returns one constant for any inputs; the String and long are never read.
     */
    public static double estimateRate(boolean val, String val2, long val3) {
        return 0.570717131208048;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(true, "wkgpak", 1736394624524209614L);
        setContentView(R.layout.junk4_yrgqn3_tkmergxlevx142_activity_nyadi6);
    }
}
