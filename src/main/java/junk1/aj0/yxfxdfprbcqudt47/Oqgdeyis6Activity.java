/*
 * Calls readProgress before setting its layout and discards the value. The helpers keep no fields,
 * so resetState cannot change what readProgress or mixVolume return.
 */
package junk1.aj0.yxfxdfprbcqudt47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oqgdeyis6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readProgress();
        setContentView(R.layout.junk1_aj0_yxfxdfprbcqudt47_activity_oqgdeyis6);
    }

    public static void resetState() {
    }

    /**
     * readProgress reads no stored state, so it returns 0.096309245F both before and after
     * resetState is called.
     */
    public static float readProgress() {
        return 0.096309245F;
    }

    public static float mixVolume(boolean muted, float base) {
        return 0.99970675F;
    }
}
