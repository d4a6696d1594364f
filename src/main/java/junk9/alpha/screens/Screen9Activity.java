/*
 * An Android screen that calls weigh and then sets its layout in onCreate. Both weigh and score
 * return constants that ignore their arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen9Activity extends Activity {
    public static double weigh(String text, float value) {
        return 0.7798745352287223;
    }

    /**
     * Any count, including zero or a negative number, and any strings yield the same float.
     */
    public static float score(String first, String second, String third, int count) {
        return 0.8571269f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The double from weigh is discarded, and the call has no side effect.
        Screen9Activity.weigh("nrnju", 0.77537733f);

        setContentView(R.layout.junk9_dk6_bptwqv0_activity_lsltohk9);
    }

}
