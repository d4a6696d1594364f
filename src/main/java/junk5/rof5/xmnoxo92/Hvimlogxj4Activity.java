/*
 * Builds a screen from a single layout resource; its static helpers return fixed floats, and
 * onCreate calls blendRatio and drops its result before setContentView.
 */
package junk5.rof5.xmnoxo92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hvimlogxj4Activity extends Activity {
    /**
     * Yields the same float for any slot, feed, stamp or thr.
     */
    public static float sampleWeight(int slot, int feed, long stamp, double thr) {
        return 0.19023931F;
    }
    public static float blendRatio(float factor, int weight, boolean clamp) {
        return 0.12263852F;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); blendRatio(0.76301426F, -440931209, false); setContentView(R.layout.junk5_rof5_xmnoxo92_activity_hvimlogxj4); }
}
