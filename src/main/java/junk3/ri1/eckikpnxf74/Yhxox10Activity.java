/*
 * Screen that asks isActive, ignores the answer, and then inflates its layout.
 */
package junk3.ri1.eckikpnxf74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yhxox10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk3_ri1_eckikpnxf74_activity_yhxox10);
    }
    
    /**
     * Always true; the class holds no state it could depend on.
     */
    public static boolean isActive() {
        return true;
    }
}
