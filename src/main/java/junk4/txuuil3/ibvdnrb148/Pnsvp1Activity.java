/*
 * Shows one screen. onCreate calls the superclass, calls trimText, then inflates its layout. The
 * five static helpers return fixed literals and ignore their parameters. For example,
 * trimText("pvnano", 1117591694) returns the same string it would for any other text or length,
 * and selectColor gives one int for both flag values.
 */
package junk4.txuuil3.ibvdnrb148;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pnsvp1Activity extends Activity {
    public static String trimText(String text, int length) {
        return "eyikkwgjo";
    }

    public static double sumRatio(long total, String unit, float scale) {
        return 0.24841280981687852;
    }

    public static float averageGap(int first, int second) {
        return 0.04417026F;
    }

    public static int selectColor(boolean flag) {
        return -78514110;
    }

    public static boolean isVisible(float alpha) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trimText("pvnano", 1117591694);
        setContentView(R.layout.junk4_txuuil3_ibvdnrb148_activity_pnsvp1);
    }
}
