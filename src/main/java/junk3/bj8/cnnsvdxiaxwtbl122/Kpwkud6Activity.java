/*
 * Inflates an Android screen's layout and then runs checkAllowed. checkAllowed returns true for
 * any seed, buildLabel a fixed string and computeCount a fixed int, and none of them reads or
 * writes a field.
 */
package junk3.bj8.cnnsvdxiaxwtbl122;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kpwkud6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bj8_cnnsvdxiaxwtbl122_activity_kpwkud6);
        // The result is true for every seed, and nothing acts on it once the layout is shown.
        checkAllowed(1502977641);
    }

    public static boolean checkAllowed(int seed) {
        return true;
    }

    public static String buildLabel() {
        return "cfbtj";
    }

    public static int computeCount(String phase, boolean key, boolean enabled) {
        return -1095399108;
    }

}
