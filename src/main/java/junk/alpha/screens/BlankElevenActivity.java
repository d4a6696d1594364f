/*
 * Builds a screen from a single layout; before inflating it, onCreate runs an empty static hook,
 * so calling prepare has no effect on what is shown.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BlankElevenActivity extends Activity {
    public static void prepare() {
    }

    /**
     * Ignores both arguments, including a null str, and returns the same float.
     */
    public static float getRatio(String str, boolean b) {
        return 0.41425622f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk7_ka9_vesdkcyhjlsgq61_activity_effhoud11);
    }
}
