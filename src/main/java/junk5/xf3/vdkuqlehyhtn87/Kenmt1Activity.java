/*
 * Shows a screen from its layout resource. The opacity helpers return fixed floats whatever
 * lowPower is, resetOpacity does nothing, and opacityLabel ignores its percentage and box values.
 */
package junk5.xf3.vdkuqlehyhtn87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kenmt1Activity extends Activity {
public static float opacityDefault() {
return 0.39029783f;
}

public static float opacityMin(boolean lowPower) {
return 0.43014967f;
}

public static float opacityMax(boolean lowPower) {
return 0.28569347f;
}

public static void resetOpacity() {
}

public static String opacityLabel(int percentage,
 int boxY,
 float boxHeight) {
return "tpdvxlhcpr";
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xf3_vdkuqlehyhtn87_activity_kenmt1);
        
        // This is called after the layout is set, and its float result is discarded.
        opacityMax(true);
    }
}
