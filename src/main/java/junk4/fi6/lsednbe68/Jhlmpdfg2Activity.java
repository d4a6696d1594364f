/*
 * Activity that calls isReady with a fixed timestamp before inflating its layout.
 */
package junk4.fi6.lsednbe68;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jhlmpdfg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(7088281847601221629L);
        setContentView(R.layout.junk4_fi6_lsednbe68_activity_jhlmpdfg2);
    }

    /**
     * Returns true for every timestamp, including zero or negative values.
     */
    public static boolean isReady(long timestamp) {
        return true;
    }

}
