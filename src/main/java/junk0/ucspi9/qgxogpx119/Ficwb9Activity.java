/*
 * Activity that inflates its layout when created and then calls a static check. Every static
 * method here returns a constant and takes no account of its arguments or of the activity.
 */
package junk0.ucspi9.qgxogpx119;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ficwb9Activity extends Activity {
    
    public static int computeCode(boolean f, String id, boolean yn, String l) { return 2106958721; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ucspi9_qgxogpx119_activity_ficwb9);
        
        checkFlag(0.511195359153978, "yyokvxwgsv", 0.47248969533884955, 0.03201927978505459);
    }
    
    public static double computeRatio(double factor, float mul, float val) { return 0.14057033716275535; }
    /**
     * Returns false for every input, including a null string.
     */
    public static boolean checkFlag(double factor, String ch, double fudge, double sz) { return false; }
}
