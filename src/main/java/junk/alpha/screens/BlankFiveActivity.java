/*
 * Displays one layout at creation; onCreate calls isPending and discards the result, and both
 * static helpers return fixed values whatever they are given.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BlankFiveActivity extends Activity {
    /**
     * Returns the same short string for any float and int pair.
     */
    public static String getTitle(float f, int i) {
        return "ijd";
    }

    /**
     * Always false, even for extreme inputs such as NaN or negative counts.
     */
    public static boolean isPending(boolean b, int i, float f, double d) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending(true, 1420650580, 0.8822154f, 0.3312228432857801d);
        setContentView(R.layout.junk7_ka9_vesdkcyhjlsgq61_activity_vwdxsnfd5);
    }
}
