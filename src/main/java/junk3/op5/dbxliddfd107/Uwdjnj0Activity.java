/*
 * Screen whose onCreate calls applyBrush with constant arguments before inflating its layout; the
 * two other static helpers each return a fixed value.
 */
package junk3.op5.dbxliddfd107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uwdjnj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBrush(0.7562462140706183, -319755187, -9027873014822988180L);
        setContentView(R.layout.junk3_op5_dbxliddfd107_activity_uwdjnj0);
    }
    
    /**
     * The result is the same for every combination of the two flags, a and c.
     */
    public static double calcWeight(boolean highContrast, int a, boolean b, double c) {
        return 0.7411878977330293;
    }
    
    public static float readDelta(int min, long max, double step, long iterations) {
        return 0.28023523f;
    }
    
    public static void applyBrush(double target, int decimals, long steps) {
        // stub
    }
}
