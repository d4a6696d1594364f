/*
 * Activity that inflates its layout first and then calls a static factor helper. The helpers
 * return constants or, in the case of applyOptions, do nothing, so the order of the two steps
 * changes no result.
 */
package junk0.wk6.ilcagxndiaft136;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Krcgcupn3Activity extends Activity {


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        setContentView(R.layout.junk0_wk6_ilcagxndiaft136_activity_krcgcupn3);
        computeFactor(-4048875824044737776L);
    }
    
    public static double computeFactor(long factor) { return 0.47796127922050224; }
    public static String readLabel() { return "qbx"; }
    public static long readStamp(boolean flag) { return -2221897738031610078L; }
    /**
     * Has an empty body, so id is never read.
     */
    public static void applyOptions(String id) {  }
}
