/*
 * Activity that calls combineCounts before inflating its layout and ignores the int it returns.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerSixActivity extends Activity {
    /**
     * The inputs are not combined, so no overflow can arise; a fixed int is returned.
     */
    public static int combineCounts(long val, int val2, int val3, float val4) {
        return 1222164634;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineCounts(3601521979340008338L, 2001332534, 889355613, 0.79924726F);
        setContentView(R.layout.junk5_abuwqy8_ubxltq97_activity_mksdte6);
    }
}
