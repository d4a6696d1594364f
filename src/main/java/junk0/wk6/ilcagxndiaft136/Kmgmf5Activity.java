/*
 * Activity that calls a static factor helper with a fixed int before inflating its layout. The
 * three static helpers return constants and ignore their arguments.
 */
package junk0.wk6.ilcagxndiaft136;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kmgmf5Activity extends Activity {

    public static boolean checkFlag() { return false; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        computeFactor(-808973571);
        setContentView(R.layout.junk0_wk6_ilcagxndiaft136_activity_kmgmf5);
    }
    
    public static double computeRatio(double factor, long idx) { return 0.9514611951895309; }
    /**
     * Returns the same double for any int, including a negative one.
     */
    public static double computeFactor(int i) { return 0.2620284823053607; }
}
