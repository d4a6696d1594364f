/*
 * Android screen that sets its layout and then calls gainLevel. Every static helper returns a
 * constant, except clearBuffer, which does nothing.
 */
package junk9.ycte7.gfrfqrwn73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yfxept1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ycte7_gfrfqrwn73_activity_yfxept1);
        gainLevel(false, -208149709551136509L, false, 0.30477412037735707);
    }
    public static float gainLevel(boolean flag, long number, boolean otherFlag, double amount) { return 0.6452695F; }
    public static double fractionOf(long number, float factor) { return 0.9756979884284199; }
    /**
     * Empty body, so calling clearBuffer changes no buffer or other state.
     */
    public static void clearBuffer() {}
    public static double sumWeights(int index) { return 0.3078570130165793; }
}
