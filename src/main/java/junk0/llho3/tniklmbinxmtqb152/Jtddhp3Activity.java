/*
 * Activity that calls parseWeight("sixl") and then inflates its layout; parseWeight does no
 * parsing and returns a fixed double, so malformed or null strings cannot throw.
 */
package junk0.llho3.tniklmbinxmtqb152;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jtddhp3Activity extends Activity {

    public static double parseWeight(String arg) {
        // This is a dummy method.
        return 0.5394332998075553;
    }

    public static float blendRatio(double arg, float arg2) {
        // This is a dummy method.
        return 0.37111884F;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("sixl");
        setContentView(R.layout.junk0_llho3_tniklmbinxmtqb152_activity_jtddhp3);
    }

}
