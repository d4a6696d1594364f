/*
 * An activity that calls getThreshold once in onCreate, ignoring the result, before inflating its
 * layout.
 */
package junk7.jdr3.nmnrvqundm123;

import android.app.Activity;
import android.os.Bundle;

public class Lmpjjou3Activity extends Activity {
    /**
     * Returns the same caption whether enabled is true or false.
     */
    public static String getCaption(boolean enabled) {
        return "vbfvdh";
    }

    public static double getThreshold(int level) {
        return 0.8344933042962254D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold(280428711);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jdr3_nmnrvqundm123_activity_lmpjjou3);
    }
}
