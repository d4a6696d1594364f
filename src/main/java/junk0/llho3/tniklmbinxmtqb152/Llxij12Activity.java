/*
 * Activity that calls pickFactor(true) and then inflates its layout; pickFactor returns the same
 * double for either boolean, and buildTitle likewise ignores its four arguments.
 */
package junk0.llho3.tniklmbinxmtqb152;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Llxij12Activity extends Activity {

    public static double pickFactor(boolean arg) {
        // This is a dummy method.
        return 0.44756088502222424;
    }

    public static String buildTitle(long arg, float arg2, int arg3, double arg4) {
        // This is a dummy method.
        return "lqgydpi";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickFactor(true);
        setContentView(R.layout.junk0_llho3_tniklmbinxmtqb152_activity_llxij12);
    }

}
