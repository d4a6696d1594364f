/*
 * Screen that calls scaleText with a constant factor and focus before inflating its layout,
 * ignoring the returned float.
 */
package junk3.ri1.eckikpnxf74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Luein8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleText(0.89021987f, "pmx");
        setContentView(R.layout.junk3_ri1_eckikpnxf74_activity_luein8);
    }
    
    
    public static String getCode() {
        return "tpf";
    }
    
    /**
     * The returned float is fixed and does not scale with factor.
     */
    public static float scaleText(float factor, String focus) {
        return 0.761245f;
    }
    
    public static float getSpacing() {
        return 0.10628241f;
    }
}
