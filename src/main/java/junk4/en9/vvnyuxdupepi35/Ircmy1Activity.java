/*
 * Android activity that sets its layout and then calls islandRatio, discarding the constant float
 * it returns; the call has no visible effect.
 */
package junk4.en9.vvnyuxdupepi35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ircmy1Activity extends Activity {
    public static float islandRatio() {
        return 0.3775981F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_en9_vvnyuxdupepi35_activity_ircmy1);
        islandRatio();
    }
}
