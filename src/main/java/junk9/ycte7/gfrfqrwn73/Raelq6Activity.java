/*
 * Android screen whose onCreate does only the base setup and layout inflation. None of its five
 * static helpers is called from onCreate, and each returns a fixed value whatever it is passed.
 */
package junk9.ycte7.gfrfqrwn73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Raelq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ycte7_gfrfqrwn73_activity_raelq6);
    }
    public static double estimateWeight(boolean flag, boolean otherFlag, long number) { return 0.5744953603630454; }
    public static String formatRatio(double amount) { return "skbofksjj"; }
    /**
     * checkLimit answers true for every index, while matchToken below answers false for every
     * input.
     */
    public static boolean checkLimit(int index) { return true; }
    public static long deriveKey(String text, float factor, float otherFactor, long number) { return 4613170689120751703L; }
    public static boolean matchToken(boolean flag, String text, long number, int index) { return false; }
}
