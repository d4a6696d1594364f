/*
 * Displays one screen from its layout resource. getName is called first and returns the same fixed
 * string every time, changing no state.
 */
package junk1.jd9.yraupoe43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mpmmt0Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();

        setContentView(R.layout.junk1_jd9_yraupoe43_activity_mpmmt0);
    }

    public static String getName() { return "lqyvgoea"; }

}
