/*
 * Displays an Android screen from its layout after calling computeCode. All five static helpers
 * ignore their arguments: computeCode and computeSlot return fixed ints, readGain a fixed float
 * and readStamp a fixed long, while applyAngle does nothing.
 */
package junk3.bigu7.yjhdcysvk135;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uykisyebv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int from computeCode is not stored, so the string, offset and ratio passed here have
        // no bearing on the screen.
        computeCode("ghl", -2240734655360780269L, 0.024294716386377035);
        setContentView(R.layout.junk3_bigu7_yjhdcysvk135_activity_uykisyebv8);
    }

    public static int computeCode(String id, long offset, double ratio) {
        return 1694486514;
    }

    public static void applyAngle(double ratio) {}

    public static int computeSlot(long stamp, int seed, long phase, boolean enabled) {
        return 707564132;
    }

    public static float readGain() {
        return 0.45210326f;
    }

    public static long readStamp() {
        return 684356205879969811L;
    }

}
