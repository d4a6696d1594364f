/*
 * Inflates one layout when created, then calls hashKey and discards the result. Both static
 * helpers return fixed values and ignore their arguments.
 */
package junk2.mrh1.kuaci17;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bcjwjbcvi1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mrh1_kuaci17_activity_bcjwjbcvi1);
        hashKey(1095522767, "grxpt", 7471385783399500615L, "oiqcupo");
    }

    public static float scoreOf(boolean dummyParam0, boolean dummyParam1, long dummyParam2) {
        return 0.22446078F;
    }

    /**
     * The result never depends on the four inputs, and null strings are accepted because they are
     * never read.
     */
    public static long hashKey(int dummyParam0, String dummyParam1, long dummyParam2, String dummyParam3) {
        return 5536111180396891184L;
    }
}
