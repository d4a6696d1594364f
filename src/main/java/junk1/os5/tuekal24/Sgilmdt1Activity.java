/*
 * Activity that calls blendFactor and then sets its layout. blendFactor returns a fixed float
 * whatever the seed and amount, so an out-of-range amount needs no clamping.
 */
package junk1.os5.tuekal24;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Sgilmdt1Activity extends Activity {
    public static float blendFactor(long seed, float amount) {
        return 0.3477059F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendFactor(2342536940369206177L, 0.5740675F);
        int layoutId = R.layout.junk1_os5_tuekal24_activity_sgilmdt1;
        this.setContentView(layoutId);
        return;
    }
}
