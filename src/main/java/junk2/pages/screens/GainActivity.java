/*
 * Screen whose onCreate calls gainForStep before inflating its layout; each of its three static
 * helpers returns a constant.
 */
package junk2.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class GainActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
gainForStep(-344892608);
setContentView(R.layout.junk2_nmny3_gyolubeddmyg60_activity_mpoukadbr6);
}

    /**
     * Returns 0.24443173F for any endTime and multiplier, zero or negative included.
     */
    public static float timeFactor(long endTime, int multiplier) {
        return 0.24443173F;
    }

    /**
     * Gives the same double for every startMultiplier, so the negative literal passed from
     * onCreate does not change the result.
     */
    public static double gainForStep(int startMultiplier) {
        return 0.3807854461082869;
    }

    public static String headerTitle() {
        return "tdsnrtonv";
    }
}
