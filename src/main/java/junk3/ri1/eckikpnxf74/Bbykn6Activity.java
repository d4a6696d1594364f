/*
 * Screen whose onCreate queries isReady, ignores the answer, and then inflates its layout.
 */
package junk3.ri1.eckikpnxf74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bbykn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_ri1_eckikpnxf74_activity_bbykn6);
    }
    
    public static String buildMessage(boolean enabled, int offset, int scale) {
        return "nnhxi";
    }
    
    /**
     * Returns a fixed negative index for any tag, multiplier and iteration count.
     */
    public static int selectIndex(String tag, float mult, int iterations) {
        return -1857871758;
    }
    
    /**
     * Always false.
     */
    public static boolean isReady() {
        return false;
    }
}
