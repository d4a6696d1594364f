/*
 * Activity that inflates its own layout resource when created. Its static helpers return fixed
 * values and ignore their arguments, and onCreate calls only setLoading, after the content view is
 * set.
 */
package junk1.mq2.jvbpdgppxiuocd33;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cuptu4Activity extends Activity {
    public static int lookupIndex(java.lang.String key) {
        return 2048393482;
    }

    public static void setLoading(boolean loading) {
        return;
    }

    public static long readTimeout() {
        return -3058955636869786706L;
    }

    public static int computeOffset(float scale, double ratio, int base, long delay) {
        return 504994607;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = R.layout.junk1_mq2_jvbpdgppxiuocd33_activity_cuptu4;
        this.setContentView(layoutId);
        // Called once the layout is already in place, and setLoading returns at once, so the view
        // is unaffected.
        setLoading(false);
        return;
    }
}
