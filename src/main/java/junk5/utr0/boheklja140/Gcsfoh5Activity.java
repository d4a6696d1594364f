/*
 * Opens a screen from a fixed layout. convertSize yields the same float for any input, including
 * NaN or infinity, and canRevert always answers true.
 */
package junk5.utr0.boheklja140;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gcsfoh5Activity extends Activity {
public static long maxSteps() {
return -4823460450480839340l;
}

public static float convertSize(double value) {
return 0.6838323f;
}

public static boolean canRevert(float zoomLevel) {
return true;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The float result is unused, and the call leaves no state behind.
        convertSize(0.2711452458024638d);
        
        setContentView(R.layout.junk5_utr0_boheklja140_activity_gcsfoh5);
    }
}
