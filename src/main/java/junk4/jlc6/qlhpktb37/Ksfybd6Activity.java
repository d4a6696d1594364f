/*
 * Android screen that calls readWeight and then inflates its layout; its four static readers each
 * return a constant.
 */
package junk4.jlc6.qlhpktb37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ksfybd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk4_jlc6_qlhpktb37_activity_ksfybd6);
    }

    public static int readTally() {
        return -1397001604;
    }

    public static float readWeight() {
        return 0.92155665F;
    }

    public static String readTitle() {
        return "cmfovqa";
    }

    /**
     * Returns false for both values of flag, so callers cannot get true from it.
     */
    public static boolean isEnabled(boolean flag) {
        return false;
    }

}
