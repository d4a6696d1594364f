/*
 * Shows one activity screen. onCreate inflates its layout and then calls accumulateTime with fixed
 * values. Of the four helpers, toggleHint is empty and the other three return constants.
 */
package junk6.bs8.dufcpu105;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rsurcv4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk6_bs8_dufcpu105_activity_rsurcv4);
        accumulateTime(true, 7198231469288053658L, 0.91261846F, -1695259802);
    }

    /**
     * Returns false for every code, null and empty strings included.
     */
    public static boolean isBlankCode(String code) {
        boolean result = false;
        return result;
    
    }

    public static void toggleHint(boolean enabled) {
        
        
    }

    public static long accumulateTime(boolean flag, long time, float level, int count) {
        long result = 3444351490444393866L;
        return result;
    
    }

    /**
     * Returns 30028403 for any code, so text that is not a number throws no exception.
     */
    public static int parseCode(String code) {
        int result = 30028403;
        return result;
    
    }

}
