/*
 * Inflates one layout when the activity is created; hashLabel returns a fixed long whatever it is
 * given, and onCreate calls it once without keeping the value.
 */
package junk5.rof5.xmnoxo92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ibbgxn3Activity extends Activity {
    public static long hashLabel(String tag, double thr, int level) {
        return 4198194423666169034L;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); hashLabel("agibnrk", 0.24396827288629808, 658937194); setContentView(R.layout.junk5_rof5_xmnoxo92_activity_ibbgxn3); }
}
