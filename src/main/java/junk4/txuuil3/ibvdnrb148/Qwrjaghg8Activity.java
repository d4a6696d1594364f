/*
 * Shows one screen. onCreate calls the superclass, calls countEntries, then inflates its layout.
 * countEntries, offsetIndex and findIndex each return a fixed int whatever their arguments, so a
 * null label or name is never dereferenced.
 */
package junk4.txuuil3.ibvdnrb148;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qwrjaghg8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countEntries(0.5998096089469522, "dsekj");
        setContentView(R.layout.junk4_txuuil3_ibvdnrb148_activity_qwrjaghg8);
    }

    public static int countEntries(double ratio, String label) {
        return 2107076669;
    }

    public static int offsetIndex(long base, int step) {
        return 414456412;
    }

    public static int findIndex(long key, boolean flag, String name) {
        return 1569312272;
    }
}
