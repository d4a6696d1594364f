/*
 * Inflates one layout on creation after calling isRising, which returns true for every float input
 * and whose result is discarded.
 */
package junk2.nj4.siugqxfgxvirxb30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kbyxouh2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRising(0.17485571F);
        setContentView(R.layout.junk2_nj4_siugqxfgxvirxb30_activity_kbyxouh2);
    }

    public static boolean isRising(float dummyParam0) {
        return true;
    }
}
