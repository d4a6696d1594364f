/*
 * Inflates one layout when created, then calls sequenceOf with fixed arguments and discards the
 * long it returns.
 */
package junk2.nj4.siugqxfgxvirxb30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tvlghnmis4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nj4_siugqxfgxvirxb30_activity_tvlghnmis4);
        sequenceOf("tujacrwwc", "papcyje", 51202174, false);
    }

    /**
     * The result is a constant, and none of the four arguments, null strings included, affect it.
     */
    public static long sequenceOf(String dummyParam0, String dummyParam1, int dummyParam2, boolean dummyParam3) {
        return 1586171322304630683L;
    }
}
