/*
 * Inflates one layout in onCreate after calling the empty refresh method; the other static helpers
 * answer with fixed values that ignore every parameter.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BlankTwoActivity extends Activity {
    /**
     * Returns the same float for any d.
     */
    public static float getHeight(double d) {
        return 0.12225568f;
    }

    /**
     * All four arguments are ignored; each call yields the same negative long.
     */
    public static long getSeed(float f, long value, int i, double d) {
        return -6710843958055347855L;
    }

    /**
     * The body is empty, so refresh does nothing for any i.
     */
    public static void refresh(int i) {
    }

    /**
     * Always false, whatever d, str or i hold.
     */
    public static boolean isLocked(double d, String str, int i) {
        return false;
    }

    /**
     * Always true, even when d or f is NaN.
     */
    public static boolean isSelected(double d, float f) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh(1997027216);
        setContentView(R.layout.junk7_ka9_vesdkcyhjlsgq61_activity_rhvsb2);
    }
}
