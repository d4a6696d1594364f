/*
 * Android screen that calls computeRate before inflating its layout.
 */
package junk4.jqurx6.kyvwidqwopc14;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rqnopsi10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-1654741835, 0.39077914F, 8676164219057550175L);
        setContentView(R.layout.junk4_jqurx6_kyvwidqwopc14_activity_rqnopsi10);
    }

    /**
     * The body is empty; no action is taken for any name, weight or index.
     */
    public static void dispatchAction(boolean urgent, String name, float weight, int index) {
    }

    /**
     * A zero count divides nothing; the result is one fixed double.
     */
    public static double computeRate(int count, float factor, long stamp) {
        return 0.28393982624771896;
    }

}
