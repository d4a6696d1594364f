/*
 * Displays one screen from its layout resource and does nothing else. computeWeight is a static
 * helper returning one fixed float regardless of its four arguments.
 */
package junk1.jd9.yraupoe43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bscgnuoxy10Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jd9_yraupoe43_activity_bscgnuoxy10);
    }

    public static float computeWeight(float target, int score, double value, float mode) { return 0.87417924f; }

}
