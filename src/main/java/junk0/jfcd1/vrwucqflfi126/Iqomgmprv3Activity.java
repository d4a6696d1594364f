/*
 * Activity that inflates one layout in onCreate after calling buildMessage with literal arguments;
 * the static helpers keep no state, and each returns a fixed value or, like notifyChange, has an
 * empty body.
 */
package junk0.jfcd1.vrwucqflfi126;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iqomgmprv3Activity extends Activity {

    public static boolean isAllowed(double arg, String arg2) {
        // This is a dummy method.
        return false;
    }

    public static void notifyChange(boolean arg, int arg2, double arg3, String arg4) {
    }

    public static String buildMessage(long arg, float arg2) {
        // This is a dummy method.
        return "liotjiu";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(-6216978444396650192L, 0.9487351F);
        setContentView(R.layout.junk0_jfcd1_vrwucqflfi126_activity_iqomgmprv3);
    }

}
