/*
 * An Android screen that calls mode and then sets its layout. Both rounds and mode return literals
 * regardless of flags, counts or amounts.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen10Activity extends Activity {
    public static int rounds(boolean enabled, int first, double amount, int second) {
        return 694302042;
    }

    public static String mode(boolean first, int count, boolean second) {
        return "kmvpsg";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is discarded, so the large count argument has no effect.
        Screen10Activity.mode(true, 1859939459, true);

        setContentView(R.layout.junk9_glsgi5_nqiiuksu57_activity_rqrmwh10);
    }

}
