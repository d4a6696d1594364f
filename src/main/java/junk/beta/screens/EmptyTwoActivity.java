/*
 * Sets one layout and then calls getDistance, whose float result is dropped; the static helpers
 * return constants or do nothing, independent of any argument.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EmptyTwoActivity extends Activity {
    /**
     * Returns one positive int for every d and value.
     */
    public static int getPriority(double d, long value) {
        return 1545059131;
    }

    /**
     * Empty body, so no theme is applied for any f or str.
     */
    public static void applyTheme(float f, String str) {
    }

    /**
     * Same string for all inputs.
     */
    public static String getCaption(double d, boolean b, int i) {
        return "exkux";
    }

    /**
     * Always false, so nothing is ever reported as expired by this method.
     */
    public static boolean isExpired(float f, boolean b, boolean b2, double d) {
        return false;
    }

    /**
     * The distance is fixed and does not depend on i, b or value.
     */
    public static float getDistance(int i, boolean b, long value) {
        return 0.11847955f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kub4_qeubldnpfe106_activity_eqximo2);
        // Runs after the layout is set; its result is ignored, so moving or removing it would not
        // change the screen.
        getDistance(-1769602044, true, 3642144638111275830L);
    }
}
