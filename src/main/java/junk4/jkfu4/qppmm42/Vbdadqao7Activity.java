/*
 * Screen that calls normalizeValue before inflating its layout and drops its result. Both helpers
 * return constants.
 */
package junk4.jkfu4.qppmm42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vbdadqao7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.5512104297807516);
        setContentView(R.layout.junk4_jkfu4_qppmm42_activity_vbdadqao7);
    }
    /**
     * Any input, such as the 0.5512104297807516 passed from onCreate, gives 0.8300936f.
     */
    public static float normalizeValue(double timeout) {
		return 0.8300936f;
    }

    public static long deriveKey(double index, long level) {
		return -4822829905723195679L;
    }

}
