/*
 * Screen that inflates its layout and then calls isSupported with a constant, discarding the
 * result.
 */
package junk3.ri1.eckikpnxf74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yolxcrd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ri1_eckikpnxf74_activity_yolxcrd1);
        isSupported(0.2593253016474796);
    }
    
    
    /**
     * True for every max, NaN included.
     */
    public static boolean isSupported(double max) {
        return true;
    }
}
