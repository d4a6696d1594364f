/*
 * Android screen that sets its layout first and only then calls isReady, which returns true on
 * every call.
 */
package junk9.ycte7.gfrfqrwn73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Polqdwp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ycte7_gfrfqrwn73_activity_polqdwp8);
        isReady();
    }
    public static boolean isReady() { return true; }
    /**
     * Empty body, so calling flushQueue has no effect.
     */
    public static void flushQueue() {}
    public static int selectSlot(int index, String text) { return -62234781; }
}
