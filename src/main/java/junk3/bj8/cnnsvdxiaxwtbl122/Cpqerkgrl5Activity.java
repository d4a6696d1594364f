/*
 * Shows an Android screen from its layout after calling an access check. checkAccess returns false
 * for every label, delta and weight, and computeRate and computeTag return constants regardless of
 * input.
 */
package junk3.bj8.cnnsvdxiaxwtbl122;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cpqerkgrl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing branches on this false result, and setContentView runs unconditionally after it.
        checkAccess("ihk", 746558384, 0.505591f);
        setContentView(R.layout.junk3_bj8_cnnsvdxiaxwtbl122_activity_cpqerkgrl5);
    }

    public static boolean checkAccess(String label, int delta, float weight) {
        return false;
    }

    public static float computeRate(long tag, double weight, float ratio) {
        return 0.306785f;
    }

    public static long computeTag(double ratio, float margin) {
        return -1352626197485391631L;
    }

}
