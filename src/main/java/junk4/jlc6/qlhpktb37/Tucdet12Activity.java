/*
 * Android screen that only runs super.onCreate and inflates its layout; its static helpers return
 * fixed strings and a fixed int.
 */
package junk4.jlc6.qlhpktb37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tucdet12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_jlc6_qlhpktb37_activity_tucdet12);
    }

    /**
     * No text is built from scale, min or max; the same string is returned each time.
     */
    public static String formatRange(float scale, double min, double max) {
        return "jbycmqge";
    }

    public static String readCaption() {
        return "kagmwgfw";
    }

    public static int pickIndex(int start, String key, int offset) {
        return 1273585584;
    }

}
