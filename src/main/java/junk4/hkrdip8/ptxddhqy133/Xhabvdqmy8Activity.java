/*
 * Activity that calls weighValue(true, ...) before inflating its layout.
 */
package junk4.hkrdip8.ptxddhqy133;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xhabvdqmy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(true, 0.14644303583364604);
        setContentView(R.layout.junk4_hkrdip8_ptxddhqy133_activity_xhabvdqmy8);
    }

    /**
     * Both enabled states and any value, including NaN, yield the same double.
     */
    public static double weighValue(boolean enabled, double value) {
        return 0.5329010720770972;
    }

}
