/*
 * Looks up a fixed key on creation and then inflates its layout. The three helpers return
 * constants without consulting their arguments.
 */
package junk9.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Page6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupKey("bjlldhcnj", true);
        setContentView(R.layout.junk9_uu1_iklhrcvkrlwpi99_activity_bvudky6);
    }

    public static boolean isReady(long time, double progress, float level, int state) {
        return true;
    }

    /**
     * The result is the same whether create is true or false, and nothing is stored.
     */
    public static long lookupKey(String name, boolean create) {
        return 5538589147296499546l;
    }

    public static int selectOption(int index, boolean wrap, float weight) {
        return 1992558940;
    }
}
