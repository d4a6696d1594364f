/*
 * Inflates one layout on creation after calling stampFrom with fixed arguments and discarding the
 * result. The other helpers either return a constant or, as applyFlag does, do nothing, and they
 * share no state.
 */
package junk2.nj4.siugqxfgxvirxb30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qbgvypeyt1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFrom(false, 0.7671527F, "tsebli");
        setContentView(R.layout.junk2_nj4_siugqxfgxvirxb30_activity_qbgvypeyt1);
    }

    public static long stampFrom(boolean dummyParam0, float dummyParam1, String dummyParam2) {
        return -8074025886564543675L;
    }

    public static void applyFlag(boolean dummyParam0, long dummyParam1) {
    }

    /**
     * Returns the same value on every call.
     */
    public static long defaultStamp() {
        return 8026611955148708533L;
    }
}
