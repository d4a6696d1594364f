/*
 * Presents one screen from its layout resource. The share helpers return constants, so shareScore
 * never divides by its divisor and a zero divisor raises nothing. buildShareText returns the same
 * string whatever its two inputs are.
 */
package junk5.utr0.boheklja140;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Syetf10Activity extends Activity {
public static double shareDelay(double interval,
 long numberA,
 long numberB,
 String label) {
return 0.9040236856161178;
}

public static boolean shareAllowed(float headLimit,
 double tailRatio) {
return true;
}

public static float shareScore(long startLimit,
 float divisor,
 float maxMinus16) {
return 0.45924836f;
}

public static float shareTimeout(int winCount) {
return 0.74678904f;
}

public static String buildShareText(String boxWidth,
 float boxHeight) {
return "vwfjxsgb";
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The float result is dropped before the layout is inflated, so the large winCount has no
        // effect.
        shareTimeout(1490994653);
        
        setContentView(R.layout.junk5_utr0_boheklja140_activity_syetf10);
    }
}
