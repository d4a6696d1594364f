/*
 * Android screen that calls acceptInput(true) before setting its layout. Its four static helpers
 * return fixed literals whatever their arguments.
 */
package junk9.ycte7.gfrfqrwn73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yexba7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptInput(true);
        setContentView(R.layout.junk9_ycte7_gfrfqrwn73_activity_yexba7);
    }
    public static long lastStamp(long number, float factor) { return -7835911257689446510L; }
    public static float ratioOfPair(double amount, double otherAmount, long number) { return 0.8820666F; }
    public static boolean acceptInput(boolean flag) { return true; }
    /**
     * compareKeys returns 979489977 for any pair of strings, including equal ones.
     */
    public static int compareKeys(String text, String otherText) { return 979489977; }
}
