/*
 * Shows a layout-backed screen. zoomEnabled, stepZoom and clampLevel return fixed numbers, so
 * clampLevel gives its constant whatever levelIndex, minIndex and maxIndex are, even when minIndex
 * exceeds maxIndex.
 */
package junk5.utr0.boheklja140;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oqxulwh1Activity extends Activity {
public static int zoomEnabled(boolean scaled,
 boolean allowZoom) {
return -219815213;
}

public static long stepZoom(long currentLevel,
 int steps,
 long durationMs,
 double easing) {
return -3748368568701823301l;
}

public static int clampLevel(int levelIndex,
 int minIndex,
 int maxIndex) {
return 569686845;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the layout is set before the helper call. The order can be swapped because
        // zoomEnabled touches no views.
        setContentView(R.layout.junk5_utr0_boheklja140_activity_oqxulwh1);
        
        zoomEnabled(true, true);
    }
}
