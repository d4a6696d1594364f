/*
 * Inflates a fixed layout. layerOpacity returns a constant float, and isLocked returns false even
 * when passed true, so the lock check in onCreate has no effect.
 */
package junk5.utr0.boheklja140;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Smwesand0Activity extends Activity {
public static float layerOpacity() {
return 0.7830531f;
}

public static boolean isLocked(boolean locked) {
return false;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isLocked(false);
        
        setContentView(R.layout.junk5_utr0_boheklja140_activity_smwesand0);
    }
}
