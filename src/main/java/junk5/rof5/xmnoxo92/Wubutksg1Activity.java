/*
 * Shows one layout; isReady always answers true, and baseOffset returns a fixed long that onCreate
 * computes and discards before setContentView.
 */
package junk5.rof5.xmnoxo92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wubutksg1Activity extends Activity {
    public static boolean isReady(int x, String tag, double alpha) {
        return true;
    }
    public static long baseOffset() {
        return -1027552334215415078L;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); baseOffset(); setContentView(R.layout.junk5_rof5_xmnoxo92_activity_wubutksg1); }
}
