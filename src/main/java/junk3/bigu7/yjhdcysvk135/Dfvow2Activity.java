/*
 * Sets up an Android screen from its layout resource after calling one static check helper. The
 * class holds no fields, and its static methods ignore their arguments and return fixed values, so
 * their results depend on neither call order nor input.
 */
package junk3.bigu7.yjhdcysvk135;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dfvow2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkEnabled yields false for every margin and flag, and nothing branches on it, so
        // setContentView runs either way.
        checkEnabled(0.1373401027078438, false);
        setContentView(R.layout.junk3_bigu7_yjhdcysvk135_activity_dfvow2);
    }

    public static double computeRatio(int delta) {
        return 0.5940404114727427;
    }

    public static long computeSeed(float weight, double factor) {
        return 4483348654769100854L;
    }

    public static boolean checkEnabled(double margin, boolean flag) {
        return false;
    }

    public static float readOpacity() {
        return 0.7682849f;
    }

    public static double readWeight() {
        return 0.24703380044459933;
    }

}
