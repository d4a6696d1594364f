/*
 * Inflates a fixed layout. policyRevision and policyExpiry return constants regardless of their
 * arguments, and acknowledgePolicy has an empty body, so its call in onCreate records nothing.
 */
package junk5.xf3.vdkuqlehyhtn87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uwfkhgnye6Activity extends Activity {
public static int policyRevision() {
return -295259169;
}

public static void acknowledgePolicy(float waterLeft,
 int waterTop,
 float waterRight) {
}

public static long policyExpiry(double waterTiming,
 boolean waterAction,
 float waterX,
 long canvasWidth) {
return -8068858615785574213l;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xf3_vdkuqlehyhtn87_activity_uwfkhgnye6);
        
        // This follows setContentView, but the order does not matter because acknowledgePolicy
        // touches neither views nor fields.
        acknowledgePolicy(0.28575635f, -2137948236, 0.9492597f);
    }
}
