/*
 * Inflates a fixed layout when created. pickStamp, scoreLevel and tagName each return a fixed
 * literal and read no argument; onCreate calls pickStamp before setting the content view, keeping
 * no result.
 */
package junk6.vsvh0.jadumadbymc40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nmgeqc2Activity extends Activity {

    public static long pickStamp(float value, long value2) {
        return -8789294620907887173L;
    }

    public static double scoreLevel(int value) {
        return 0.08296599892878131;
    }

    public static String tagName() {
        return "wsr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Both arguments are ignored, so swapping them for other values returns the same long.
        pickStamp(0.425609f, -6665663902366802627L);

        setContentView(R.layout.junk6_vsvh0_jadumadbymc40_activity_nmgeqc2);

    }

}
