/*
 * Shows one activity screen. onCreate calls the superclass, runs checkRange with fixed bounds,
 * then inflates the layout. The five static helpers share no state: logEvent is empty and the
 * others return constants.
 */
package junk5.xps4.lqnoqrwtxrhnk112;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Sysbh7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(1891200305, true, 1658884629);
        setContentView(R.layout.junk5_xps4_lqnoqrwtxrhnk112_activity_sysbh7);
    }

    public static long sumSpan(float factor, long start, long end) {
        long result = 7043737719638271739L;
        return result;
    
    }

    /**
     * Returns true for any bounds. The call in onCreate passes low 1891200305, which is above high
     * 1658884629, and still gets true.
     */
    public static boolean checkRange(int low, boolean flag, int high) {
        boolean result = true;
        return result;
    
    }

    public static long estimateTotal(double factor, String text, float level, boolean flag) {
        long result = 850721597481907844L;
        return result;
    
    }

    public static void logEvent(String event) {
        
        
    }

    public static int rankOf(int value, boolean flag) {
        int result = -1839578394;
        return result;
    
    }

}
