/*
 * Android activity that inflates its layout and then calls bridgeLoad, whose fixed double result
 * is discarded; the call comes after setContentView but changes nothing on screen.
 */
package junk4.en9.vvnyuxdupepi35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bpcyb0Activity extends Activity {
    public static double bridgeLoad() {
        return 0.9717323179324324;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_en9_vvnyuxdupepi35_activity_bpcyb0);
        bridgeLoad();
    }
}
