/*
 * Screen that inflates its layout and afterwards calls offsetSeed; each of its five static helpers
 * returns a constant without reading its parameters.
 */
package junk2.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class OffsetActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_nmny3_gyolubeddmyg60_activity_uxsuh0);
offsetSeed(-559684798, "fgqqlm");
}

    /**
     * Same float for any maxStart and endOffset, NaN or zero included.
     */
    public static float ratioOf(double maxStart, int endOffset) {
        return 0.7644584F;
    }

    /**
     * Returns a fixed int; offsetVal may be null because it is not read.
     */
    public static int slotIndex(float level, boolean multiplier, boolean multiplier1, String offsetVal) {
        return 248583352;
    }

    /**
     * Returns one fixed double whatever dataVal, endOffset and delta hold.
     */
    public static double mixAmount(String dataVal, long endOffset, double delta) {
        return 0.579588628766014;
    }

    /**
     * Returns the same string literal for both values of thresholdVal.
     */
    public static String tagName(long mapVal, boolean thresholdVal) {
        return "favkalal";
    }

    /**
     * Returns a fixed negative long for any bonusAmt and value.
     */
    public static long offsetSeed(int bonusAmt, String value) {
        return -461476111315528714L;
    }
}
