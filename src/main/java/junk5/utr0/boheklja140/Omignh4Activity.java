/*
 * Builds a screen from a layout resource. Each helper returns a constant, so deriveRatio does no
 * conversion between its millisecond and second arguments, and evaluateScale gives the same result
 * whatever debugMode is.
 */
package junk5.utr0.boheklja140;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Omignh4Activity extends Activity {
public static float deriveRatio(long msecs,
 double seconds) {
return 0.53135884f;
}

public static double evaluateScale(float pressure,
 boolean debugMode) {
return 0.0017785268059364867;
}

public static float mixWeights(boolean isMoon,
 long textLength,
 long vertLength,
 double slopeValue) {
return 0.70194083f;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The result is discarded. The negative long is accepted as is, since deriveRatio never
        // reads it.
        deriveRatio(-2263950484764436323l, 0.6878710951126583d);
        
        setContentView(R.layout.junk5_utr0_boheklja140_activity_omignh4);
    }
}
