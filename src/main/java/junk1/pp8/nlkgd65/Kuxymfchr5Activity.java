/*
 * Activity that calls readLimit with strict set and then shows its layout. readLimit, computeSlot,
 * readSeed and computeCode, which is declared after onCreate, return constants, so strict mode,
 * wrap, prefix and suffix do not change any result.
 */
package junk1.pp8.nlkgd65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kuxymfchr5Activity extends Activity {
    public static long readLimit(boolean strict) {
        return 1647136862736902835L;
    }

    public static int computeSlot(boolean wrap, float start, float end) {
        return -1914005358;
    }

    public static long readSeed(float scale, double offset) {
        return 5065561986022705987L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false would return the same long.
        readLimit(true);
        int layoutId = R.layout.junk1_pp8_nlkgd65_activity_kuxymfchr5;
        this.setContentView(layoutId);
        return;
    }

    public static int computeCode(float weight, java.lang.String prefix, java.lang.String suffix) {
        return -7173357;
    }
}
