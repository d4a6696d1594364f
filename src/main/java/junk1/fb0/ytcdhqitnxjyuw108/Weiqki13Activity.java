/*
 * Shows a fixed layout on creation after calling isSupported, which returns false for any inputs;
 * flush and notifyListeners have empty bodies, and computeHashValue returns one constant
 * regardless of its name or flag.
 */
package junk1.fb0.ytcdhqitnxjyuw108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Weiqki13Activity extends Activity {

    public static void flush(boolean flag) {
    }

    public static void notifyListeners(String name, double value, int flag, boolean flag2) {
    }

    public static boolean isSupported(float value, double seed) {
        return false;
    }

    public static long computeHashValue(String name, boolean flag) {
        return 1197069327823269501L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(0.9884341f, 0.7258061907889581);
        setContentView(R.layout.junk1_fb0_ytcdhqitnxjyuw108_activity_weiqki13);
    }

}
