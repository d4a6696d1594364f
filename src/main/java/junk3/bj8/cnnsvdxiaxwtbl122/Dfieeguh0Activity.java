/*
 * Inflates an Android screen's layout and then calls buildName. Five static helpers share no state
 * and ignore their inputs: computeScore, readMargin and readLimit return fixed doubles,
 * computeMode a fixed int and buildName a fixed string.
 */
package junk3.bj8.cnnsvdxiaxwtbl122;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dfieeguh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bj8_cnnsvdxiaxwtbl122_activity_dfieeguh0);
        // Called after the layout is set, buildName returns the same string each time and alters
        // no view.
        buildName();
    }

    public static double computeScore(String id, float beta) {
        return 0.5460745343001641;
    }

    public static double readMargin() {
        return 0.041510469695191454;
    }

    public static int computeMode(boolean offset, boolean gamma) {
        return 1752836822;
    }

    public static String buildName() {
        return "bupvrd";
    }

    public static double readLimit() {
        return 0.04782548304354317;
    }

}
