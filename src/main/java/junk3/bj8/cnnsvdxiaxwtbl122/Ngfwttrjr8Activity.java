/*
 * Inflates an Android screen's layout and then calls checkRange. The five static helpers hold no
 * state: applyDuration and applyRotation have empty bodies, computeStart returns a fixed double,
 * computeEnd a fixed int, and checkRange false whatever values it is given.
 */
package junk3.bj8.cnnsvdxiaxwtbl122;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ngfwttrjr8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bj8_cnnsvdxiaxwtbl122_activity_ngfwttrjr8);
        // This runs after setContentView, and false comes back for any token, margin or index,
        // with nothing depending on it.
        checkRange(0.7023752523243504, true, 0.32587475f);
    }

    public static void applyDuration(double margin, long seed, float phase, int beta) {}

    public static double computeStart(long margin, long beta) {
        return 0.5612795227075139;
    }

    public static void applyRotation(boolean seed, float delta, int id, boolean enabled) {}

    public static int computeEnd(long beta, double alpha) {
        return 1989277504;
    }

    public static boolean checkRange(double token, boolean margin, float index) {
        return false;
    }

}
