/*
 * Shows a fixed layout on creation after calling computeDistance and dropping its double; the
 * overlay, progress and reset helpers have empty bodies, and computeDistance returns one constant
 * for any strings or numbers.
 */
package junk1.fb0.ytcdhqitnxjyuw108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ytsih0Activity extends Activity {

    public static double computeDistance(String name, long seed, float value, String name2) {
        return 0.2987620798821312;
    }

    public static void hideOverlay() {
    }

    public static void resetState() {
    }

    public static void showOverlay(boolean flag, double seed, float value, boolean flag2) {
    }

    public static void updateProgress(float value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDistance("ohvjukxdy", 4588082978482594756L, 0.8683726F, "uuvgbe");
        setContentView(R.layout.junk1_fb0_ytcdhqitnxjyuw108_activity_ytsih0);
    }

}
