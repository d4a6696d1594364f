/*
 * Activity that calls countRetries and then inflates its layout; both static helpers ignore their
 * arguments, with countRetries always returning the same negative int and nameSegment the same
 * string.
 */
package junk0.jfcd1.vrwucqflfi126;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ounoagw0Activity extends Activity {

    public static int countRetries(long arg, float arg2, double arg3) {
        // This is a dummy method.
        return -1267339993;
    }

    public static String nameSegment(float arg, int arg2, int arg3) {
        // This is a dummy method.
        return "qhvari";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries(1905100076164768563L, 0.8585632F, 0.8119666531820312);
        setContentView(R.layout.junk0_jfcd1_vrwucqflfi126_activity_ounoagw0);
    }

}
