/*
 * Screen whose onCreate calls buildLabel before inflating its layout and ignores the returned
 * string; the other static helpers take arguments they never read.
 */
package junk3.op5.dbxliddfd107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jqcaaagc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(false, 4073985300474771198L, false);
        setContentView(R.layout.junk3_op5_dbxliddfd107_activity_jqcaaagc2);
    }
    
    public static void updateScale(double rate, double min, boolean active) {
        // stub
    }
    
    public static void applyTheme(String name, boolean enabled, int offset) {
        // stub
    }
    
    /**
     * Returns one fixed int for any offset, retry and rate.
     */
    public static int computeOffset(double offset, int retry, double rate) {
        return 828756471;
    }
    
    public static double getRatio() {
        return 0.4699038464624832;
    }
    
    /**
     * Always returns the same lowercase string; none of the three arguments affects it.
     */
    public static String buildLabel(boolean verbose, long min, boolean active) {
        return "joktdqr";
    }
}
