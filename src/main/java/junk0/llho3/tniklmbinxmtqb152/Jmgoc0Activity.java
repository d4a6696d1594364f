/*
 * Activity that calls measureRatio with literal values and then inflates its layout; measureRatio
 * returns one fixed float for every input.
 */
package junk0.llho3.tniklmbinxmtqb152;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jmgoc0Activity extends Activity {

    public static float measureRatio(double arg, long arg2) {
        // This is a dummy method.
        return 0.656343F;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(0.38186981667160147, -2748069830830640072L);
        setContentView(R.layout.junk0_llho3_tniklmbinxmtqb152_activity_jmgoc0);
    }

}
