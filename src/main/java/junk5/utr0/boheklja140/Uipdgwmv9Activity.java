/*
 * Shows a screen from a fixed layout. gridVisible answers true for every combination of its three
 * flags, gridSpacing and gridLabel return constants, and refreshGrid has an empty body, so no grid
 * state exists to refresh.
 */
package junk5.utr0.boheklja140;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uipdgwmv9Activity extends Activity {
public static long gridSpacing(long startPoint,
 double frameTime) {
return -285493760806319336l;
}

public static void refreshGrid() {
}

public static String gridLabel() {
return "uvvfudr";
}

public static boolean gridVisible(boolean canvasLoaded,
 boolean zoomMode,
 boolean premium) {
return true;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        gridVisible(true, false, false);
        
        setContentView(R.layout.junk5_utr0_boheklja140_activity_uipdgwmv9);
    }
}
