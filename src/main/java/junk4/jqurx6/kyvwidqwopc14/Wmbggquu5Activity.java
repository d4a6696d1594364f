/*
 * Android screen that calls readIndex and then inflates its layout.
 */
package junk4.jqurx6.kyvwidqwopc14;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wmbggquu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIndex("mkptcwiaon", 9151677345158264356L);
        setContentView(R.layout.junk4_jqurx6_kyvwidqwopc14_activity_wmbggquu5);
    }

    /**
     * Returns false for every index and scale.
     */
    public static boolean isVisible(int index, float scale) {
        return false;
    }

    /**
     * Returns the same int for any name and stamp; a null name is never read.
     */
    public static int readIndex(String name, long stamp) {
        return 969675883;
    }

    /**
     * Returns false on every call.
     */
    public static boolean isLocked() {
        return false;
    }

    public static void refresh(double ratio) {
    }

}
