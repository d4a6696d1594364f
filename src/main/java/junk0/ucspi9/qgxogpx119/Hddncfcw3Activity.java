/*
 * Activity that inflates its layout and then calls a static stamp reader with fixed arguments. The
 * static methods return constants or do nothing, whatever their inputs, so their call order
 * relative to the layout does not matter.
 */
package junk0.ucspi9.qgxogpx119;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hddncfcw3Activity extends Activity {

    public static double computeRatio(long e, double amt) { return 0.9203660873725499; }
    /**
     * Returns one fixed negative long, whatever the four arguments are.
     */
    public static long readStamp(String key, int cnt, String str, double amt) { return -8735920530568362646L; }
     
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ucspi9_qgxogpx119_activity_hddncfcw3);
        
        readStamp("vtdxdjug", -1012277414, "lchstgn", 0.4003001004732275);
    }
    
    public static void applyOptions(float extra, double factor, String len, float add) {  }
    public static int computeLevel(double amt, String name, long offset, boolean flag) { return 1919310307; }
}
