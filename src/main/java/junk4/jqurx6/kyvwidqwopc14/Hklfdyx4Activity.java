/*
 * Android screen whose onCreate only inflates its layout; its three static helpers return
 * constants.
 */
package junk4.jqurx6.kyvwidqwopc14;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hklfdyx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_jqurx6_kyvwidqwopc14_activity_hklfdyx4);
    }

    /**
     * Returns one float for any stamp, boost and index.
     */
    public static float readGain(long stamp, boolean boost, int index) {
        return 0.30226886F;
    }

    public static String readSource() {
        return "kpy";
    }

    /**
     * Direction, step count and wrap flag do not change the result, which is one fixed double.
     */
    public static double computeDrift(boolean forward, int steps, boolean wrap) {
        return 0.6172539960285767;
    }

}
