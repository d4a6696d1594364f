/*
 * Screen that calls scaleFactor with a constant before inflating its layout, ignoring the double
 * it returns.
 */
package junk3.op5.dbxliddfd107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Meyuswgnf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-2063802306);
        setContentView(R.layout.junk3_op5_dbxliddfd107_activity_meyuswgnf1);
    }
    
    
    /**
     * Ignores retry and returns a fixed double.
     */
    public static double scaleFactor(int retry) {
        return 0.7175462847464753;
    }
    
    /**
     * Reports false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }
}
