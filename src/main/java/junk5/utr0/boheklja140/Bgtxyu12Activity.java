/*
 * Shows a screen built from a fixed layout resource. Its static helpers each return a constant
 * without reading their arguments, so their results never depend on input.
 */
package junk5.utr0.boheklja140;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bgtxyu12Activity extends Activity {
public static long sampleDuration(float baseSize,
 int categoryCount,
 float jitter) {
return 1447832235625460579l;
}

public static long pickOffset(int layerCount,
 long canvasArea,
 int maxColors) {
return -5866592341276122019l;
}

public static int measureSpacing(float startX, float endX) {
return 241581545;
}

public static String buildTag(long boxTop,
 String boxDescription) {
return "mlls";
}

public static boolean isActive(long frameCount) {
return true;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The returned boolean is discarded, and isActive changes no state, so this call has no
        // effect on the screen that follows.
        isActive(563618693806664478l);
        
        setContentView(R.layout.junk5_utr0_boheklja140_activity_bgtxyu12);
    }
}
