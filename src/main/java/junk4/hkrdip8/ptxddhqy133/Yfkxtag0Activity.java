/*
 * Activity that calls hashLabel with a fixed seed and label before inflating its layout.
 */
package junk4.hkrdip8.ptxddhqy133;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yfkxtag0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel(5508949784652091461L, "mytmm");
        setContentView(R.layout.junk4_hkrdip8_ptxddhqy133_activity_yfkxtag0);
    }

    /**
     * Returns one constant long; a null or empty label and any seed all give that same value.
     */
    public static long hashLabel(long seed, String label) {
        return 6158652386762645528L;
    }

}
