/*
 * Shows one layout; the count computed before setContentView is discarded.
 */
package junk5.kjdjc6.nphcxii32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jrqpfny2Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        computeCount(824269499, false, -3281504173120156817l);

        setContentView(R.layout.junk5_kjdjc6_nphcxii32_activity_jrqpfny2);
    }

    /**
     * The result is a fixed negative int regardless of base, strict or flag, so it never reflects
     * the inputs.
     */
    public static int computeCount(int base, boolean strict, long flag) {
        int result = -455187683;
        return result;
    }
}
