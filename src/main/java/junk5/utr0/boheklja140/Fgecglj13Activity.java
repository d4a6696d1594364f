/*
 * Sets up a screen from its layout resource. The scaling, interval, offset and threshold helpers
 * each return a fixed value, and logSample does nothing, so none of them keep state between calls.
 */
package junk5.utr0.boheklja140;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fgecglj13Activity extends Activity {
public static double scaleFactor(boolean enabled,
 boolean halfScale,
 long durationMs) {
return 0.8924489495880673;
}

public static long baseInterval() {
return 1253503817929417731l;
}

public static double weightedOffset(int count,
 boolean reversed,
 int indexOffset) {
return 0.3470868618974534;
}

public static boolean checkThreshold(double pressure,
 boolean isAdult,
 String activity,
 long uptime) {
return true;
}

public static void logSample(boolean debugMode,
 double pressureValue) {
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Negative or very large counts need no range check, since weightedOffset never computes
        // with them. The returned double is discarded.
        weightedOffset(1275120450, true, -1781245257);
        
        setContentView(R.layout.junk5_utr0_boheklja140_activity_fgecglj13);
    }
}
