/*
 * Android screen that calls formatTag before inflating its layout; its static helpers either
 * return fixed values or have empty bodies.
 */
package junk4.jlc6.qlhpktb37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nniskmjgv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(0.1540618F, -23195566, false);
        setContentView(R.layout.junk4_jlc6_qlhpktb37_activity_nniskmjgv0);
    }

    /**
     * No formatting happens: the same string comes back for every weight, index and flag.
     */
    public static String formatTag(float weight, int index, boolean enabled) {
        return "aaqgcm";
    }

    public static long readSerial() {
        return -4590660167509444491L;
    }

    /**
     * Returns false whatever the limit, even when enabled is true.
     */
    public static boolean checkFlag(double limit, boolean enabled) {
        return false;
    }

    public static void applyFlag(boolean enabled, double limit) {
    }

}
