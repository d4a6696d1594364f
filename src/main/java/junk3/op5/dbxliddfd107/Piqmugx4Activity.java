/*
 * Screen whose onCreate calls isVisible, ignores its answer, and then inflates its layout.
 */
package junk3.op5.dbxliddfd107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Piqmugx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk3_op5_dbxliddfd107_activity_piqmugx4);
    }
    
    /**
     * Returns the same negative int for any gamma, including NaN or infinity.
     */
    public static int toIndex(double gamma) {
        return -486667000;
    }
    
    public static int getColorCode() {
        return 1188246032;
    }
    
    public static boolean isVisible() {
        return true;
    }
    
    /**
     * Returns a fixed long on every call.
     */
    public static long getTimestamp() {
        return 1848867133171873500L;
    }
}
