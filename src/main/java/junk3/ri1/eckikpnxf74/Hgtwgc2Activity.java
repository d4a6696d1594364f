/*
 * Screen whose onCreate passes fixed values to the static showHint before inflating its layout;
 * the activity holds no fields, so nothing carries over between calls.
 */
package junk3.ri1.eckikpnxf74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hgtwgc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHint(true, 0.40772777769637547, "jbwgoh", false);
        setContentView(R.layout.junk3_ri1_eckikpnxf74_activity_hgtwgc2);
    }
    
    public static void showHint(boolean visible, double offset, String name, boolean enabled) {
        // stub
    }
}
