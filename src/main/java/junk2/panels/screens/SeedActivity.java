/*
 * Screen that inflates its layout and then calls pickSeed with three literal flags.
 */
package junk2.panels.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SeedActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_pklsj0_tyhwu80_activity_eshrpav6);
pickSeed(false, true, true);
}

    /**
     * Returns one fixed long for all eight combinations of its three flags.
     */
    public static long pickSeed(boolean part1, boolean item, boolean part2) {
        return 7749945223766306531L;
    }
}
