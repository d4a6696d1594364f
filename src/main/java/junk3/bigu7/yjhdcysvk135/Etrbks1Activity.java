/*
 * Displays an Android screen from its layout resource after reading a static factor. The static
 * methods hold no state: readFactor and computeCount return constants, and applyMode returns
 * without effect, for any arguments.
 */
package junk3.bigu7.yjhdcysvk135;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Etrbks1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factor read here is not kept, so the layout inflated next is the same either way.
        readFactor();
        setContentView(R.layout.junk3_bigu7_yjhdcysvk135_activity_etrbks1);
    }

    public static double readFactor() {
        return 0.8647993718769079;
    }

    public static int computeCount(double offset, double delta) {
        return 1007206548;
    }

    public static void applyMode(long stamp, String name, boolean flag) {}

}
