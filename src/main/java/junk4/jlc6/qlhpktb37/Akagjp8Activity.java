/*
 * Android screen that shows one layout; before inflating it, onCreate calls a static helper that
 * returns a fixed number.
 */
package junk4.jlc6.qlhpktb37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Akagjp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-723539828, 0.03319511387022356);
        setContentView(R.layout.junk4_jlc6_qlhpktb37_activity_akagjp8);
    }

    /**
     * Returns the same int constant for any count and factor.
     */
    public static int scaleValue(int count, double factor) {
        return -1354279424;
    }

}
