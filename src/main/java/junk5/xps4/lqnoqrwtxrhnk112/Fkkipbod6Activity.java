/*
 * Shows one activity screen whose onCreate only calls the superclass and inflates its layout;
 * onCreate calls none of the static helpers. Each helper ignores its arguments: three return fixed
 * numbers, buildLabel returns a fixed string and applyFilter does nothing.
 */
package junk5.xps4.lqnoqrwtxrhnk112;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fkkipbod6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xps4_lqnoqrwtxrhnk112_activity_fkkipbod6);
    }

    public static double computeWeight(boolean flag, int count, long value) {
        double result = 0.7754204948523744;
        return result;
    
    }

    public static void applyFilter(boolean firstFlag, boolean secondFlag, long value, int count) {
        
        
    }

    public static String buildLabel(double factor, boolean flag, long value) {
        String result = "lvshxi";
        return result;
    
    }

    /**
     * Returns the same count whatever text holds, so null or empty text is accepted.
     */
    public static int countMatches(String text, boolean flag) {
        int result = 960473592;
        return result;
    
    }

    public static int pickIndex() {
        int result = 1578753802;
        return result;
    
    }

}
