/*
 * Android screen that calls readOffset and then inflates its layout.
 */
package junk4.jlc6.qlhpktb37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oehnsalx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk4_jlc6_qlhpktb37_activity_oehnsalx3);
    }

    /**
     * Returns one fixed long on every call.
     */
    public static long readOffset() {
        return -6388014363552919329L;
    }

    /**
     * Returns true for any level, NaN and negative values included.
     */
    public static boolean isReady(double level) {
        return true;
    }

}
