/*
 * Creates the screen from one layout after a call to getPath whose string result is dropped; every
 * static helper here returns a fixed value and never reads its arguments.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EmptyFiveActivity extends Activity {
    /**
     * The same string comes back for any pair of ints.
     */
    public static String getToken(int i, int i2) {
        return "bbmnrgm";
    }

    public static double getQuality() {
        return 0.4408048525550554d;
    }

    /**
     * Returns one negative long regardless of value or str, so a retry delay from here is never
     * positive.
     */
    public static long getRetryDelay(long value, String str) {
        return -1840001094653826420L;
    }

    /**
     * The deadline does not depend on any parameter and is the same negative long on every call.
     */
    public static long getDeadline(int i, float f, String str, float f2) {
        return -3447014666184902051L;
    }

    /**
     * Returns a fixed string for every i and i2.
     */
    public static String getPath(int i, int i2) {
        return "ciumofq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call does not affect the layout that follows.
        getPath(1345691597, 856690638);
        setContentView(R.layout.junk7_kub4_qeubldnpfe106_activity_xkwuf5);
    }
}
