/*
 * Shows one screen. onCreate calls the superclass, inflates its layout, then calls nextToken. The
 * static helpers return fixed literals and ignore their parameters, so computeSeed and nextToken
 * each yield the same long for any arguments, and buildKey returns the same string for any seed or
 * weight.
 */
package junk4.txuuil3.ibvdnrb148;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iwlhl6Activity extends Activity {
    public static long computeSeed(float scale, String name, int count, long offset) {
        return 5699165584694466250L;
    }

    public static long nextToken(double ratio, int index, boolean flag) {
        return -1633190347072606481L;
    }

    public static float pickFactor(boolean flag) {
        return 0.93812376F;
    }

    public static String buildKey(long seed, float weight) {
        return "xth";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_txuuil3_ibvdnrb148_activity_iwlhl6);
        nextToken(0.7925146453153223, -1762222515, false);
    }
}
