/*
 * Android screen that calls buildRecordId before inflating its layout.
 */
package junk4.jlc6.qlhpktb37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fsmypfg9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildRecordId("vpxujjnu", "tpwai", 0.964675361125059, true);
        setContentView(R.layout.junk4_jlc6_qlhpktb37_activity_fsmypfg9);
    }

    /**
     * Prefix and suffix are not joined; each call returns the same long constant, whatever the
     * ratio or the enabled flag.
     */
    public static long buildRecordId(String prefix, String suffix, double ratio, boolean enabled) {
        return -8341860409787780097L;
    }

}
