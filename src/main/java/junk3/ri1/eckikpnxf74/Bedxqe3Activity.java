/*
 * Screen that calls setOpacity with a constant float before inflating its layout.
 */
package junk3.ri1.eckikpnxf74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bedxqe3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOpacity(0.5896178f);
        setContentView(R.layout.junk3_ri1_eckikpnxf74_activity_bedxqe3);
    }
    
    public static void setOpacity(float delta) {
        // stub
    }
    
    /**
     * One fixed negative int regardless of factor and both flags.
     */
    public static int getPriority(double factor, boolean enabled, boolean verbose) {
        return -252487042;
    }
    
    /**
     * Same float whether active is true or false.
     */
    public static float getWidth(boolean active) {
        return 0.7737456f;
    }
}
