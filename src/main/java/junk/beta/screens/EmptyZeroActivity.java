/*
 * Creates the screen from one layout after calling getAngle, which returns a fixed double
 * regardless of its float argument.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EmptyZeroActivity extends Activity {
    /**
     * The same double comes back for any f, including NaN.
     */
    public static double getAngle(float f) {
        return 0.02686173796996183d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAngle(0.16077179f);
        setContentView(R.layout.junk7_kub4_qeubldnpfe106_activity_plccrfy0);
    }
}
