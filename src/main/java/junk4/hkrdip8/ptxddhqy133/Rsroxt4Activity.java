/*
 * Activity that inflates its layout and then calls computeOffset with fixed arguments.
 */
package junk4.hkrdip8.ptxddhqy133;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rsroxt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hkrdip8_ptxddhqy133_activity_rsroxt4);
        computeOffset(6776423317396807928L, -1541834482, -678371486039078158L);
    }

    /**
     * start and end are never subtracted, so no long overflow can occur; the result is the same
     * float for every input.
     */
    public static float computeOffset(long start, int count, long end) {
        return 0.830683F;
    }

}
