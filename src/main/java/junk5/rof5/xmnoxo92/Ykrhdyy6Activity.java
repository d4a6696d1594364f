/*
 * Inflates a single layout after calling fadeAmount, whose result does not depend on seed, base,
 * mode or offset and is not stored.
 */
package junk5.rof5.xmnoxo92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ykrhdyy6Activity extends Activity {
    public static float fadeAmount(long seed, float base, String mode, float offset) {
        return 0.646996F;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); fadeAmount(-2252490220407665568L, 0.23261762F, "prag", 0.020973742F); setContentView(R.layout.junk5_rof5_xmnoxo92_activity_ykrhdyy6); }
}
