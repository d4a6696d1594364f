/*
 * An Android screen that calls cookie and then sets its layout. Each static helper returns a fixed
 * value whatever arguments it gets, except sync, which does nothing.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen4Activity extends Activity {
    /**
     * Returns false for any time, amount and value, so no input is ever reported valid.
     */
    public static boolean isValid(long time, double amount, float value) {
        return false;
    }

    public static long cookie(double amount) {
        return 6101545253308454622l;
    }

    /**
     * Returns true even when enabled is false or time is negative.
     */
    public static boolean check(float first, float second, long time, boolean enabled) {
        return true;
    }

    public static void sync(boolean first, boolean second) {
        
    }

    public static int slot(long time, int first, int second) {
        return 221693289;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The long from cookie is dropped, and the call reads no state.
        Screen4Activity.cookie(0.8983647820566306);

        setContentView(R.layout.junk9_dvkfwy2_sqlufjf36_activity_wngcx4);
    }

}
