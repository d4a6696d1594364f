/*
 * Activity that inflates its layout and then calls adjustLevel with fixed arguments.
 */
package junk4.hkrdip8.ptxddhqy133;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dqwkujvve7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hkrdip8_ptxddhqy133_activity_dqwkujvve7);
        adjustLevel(-1358189767, 0.05256951F, 0.9934192F);
    }

    /**
     * The body is empty, so any level, even a negative one, and any order of start and end are
     * accepted without checks.
     */
    public static void adjustLevel(int level, float start, float end) {
    }

}
