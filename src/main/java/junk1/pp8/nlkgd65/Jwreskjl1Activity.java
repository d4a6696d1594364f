/*
 * Activity that calls buildPath and then inflates its layout. Each helper returns a constant:
 * buildPath gives one fixed string whatever depth, parent or child it gets, and computeWeight,
 * computeFactor and computeStamp give fixed numbers that do not depend on seed, count, scale or
 * offset.
 */
package junk1.pp8.nlkgd65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jwreskjl1Activity extends Activity {
    public static float computeWeight(long seed, float factor, boolean rounded) {
        return 0.20936495F;
    }

    public static double computeFactor(long seed, int count, float scale) {
        return 0.6119724025983413;
    }

    public static java.lang.String buildPath(int depth, java.lang.String parent, java.lang.String child) {
        return "ltrphsy";
    }

    public static long computeStamp(long base, int offset) {
        return 341193621698572441L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative depth is accepted because buildPath does not read it, and the path is
        // dropped.
        buildPath(-1787797562, "ejcm", "yutaveitdg");
        int layoutId = R.layout.junk1_pp8_nlkgd65_activity_jwreskjl1;
        this.setContentView(layoutId);
        return;
    }
}
