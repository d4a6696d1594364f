/*
 * Presents a screen from its layout resource. The license helpers each return a fixed value and
 * read none of their parameters, so licenseScore gives the same double for any scoreConst, and
 * licenseOwner returns one literal string.
 */
package junk5.xf3.vdkuqlehyhtn87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yvyibnv0Activity extends Activity {
public static long licenseKey() {
return 8093854192126927673l;
}

public static String licenseOwner() {
return "nsamdlbm";
}

public static double licenseScore(double scoreConst) {
return 0.5981334850106916;
}

public static double licenseRatio(boolean canvasKey,
 long difficultyRatio) {
return 0.45587796654053325;
}

public static float licenseWeight(long foreBrightness,
 boolean bkBrightness,
 long whiteNoise) {
return 0.73396516f;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The double is discarded before the layout is inflated, so this call influences nothing
        // shown on screen.
        licenseScore(0.7661276104037636d);
        
        setContentView(R.layout.junk5_xf3_vdkuqlehyhtn87_activity_yvyibnv0);
    }
}
