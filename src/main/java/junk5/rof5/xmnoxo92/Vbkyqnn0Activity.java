/*
 * Sets one layout, then calls tintLevel and drops its fixed float; the order of the two calls does
 * not matter because tintLevel touches no state.
 */
package junk5.rof5.xmnoxo92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vbkyqnn0Activity extends Activity {
    public static float tintLevel(long seed, String mode, float alpha) {
        return 0.9078506F;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); setContentView(R.layout.junk5_rof5_xmnoxo92_activity_vbkyqnn0); tintLevel(4173433321235790109L, "ptkgxdkyx", 0.3992561F); }
}
