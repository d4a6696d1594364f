/*
 * Android screen that only calls super.onCreate and inflates its layout.
 */
package junk4.jlc6.qlhpktb37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Edxqk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_jlc6_qlhpktb37_activity_edxqk1);
    }

    /**
     * Returns one long constant for any weight and name, null included.
     */
    public static long lookupKey(float weight, String name) {
        return 657013328633839219L;
    }

}
