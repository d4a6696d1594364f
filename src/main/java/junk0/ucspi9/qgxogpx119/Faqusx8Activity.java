/*
 * Activity that calls one static helper and then inflates its layout when created. The static
 * helpers all return fixed constants and ignore their arguments, so calling one before
 * setContentView touches no views.
 */
package junk0.ucspi9.qgxogpx119;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Faqusx8Activity extends Activity {

    public static float readScale() { return 0.936402F; }
     
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readStamp(0.3800245F);
        setContentView(R.layout.junk0_ucspi9_qgxogpx119_activity_faqusx8);
                
    }
    
    public static boolean checkFlag(float amt, boolean flag, String a, int o) { return true; }
    /**
     * Returns one fixed long for every amount, including NaN.
     */
    public static long readStamp(float amt) { return 8150895567990398546L; }
    public static int computeLevel(double min, int o, boolean a) { return 699381876; }
    public static int computeCode(int i, long l) { return 1346581659; }
}
