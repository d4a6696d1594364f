/*
 * Shows one screen. onCreate calls the superclass, calls playTone, whose body is empty, then
 * inflates this activity's layout, so no sound or state is produced.
 */
package junk4.wkbmsu6.ssetpk100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bdnfprqsr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playTone(0.41143231522998847, "kncvjih", true);
        setContentView(R.layout.junk4_wkbmsu6_ssetpk100_activity_bdnfprqsr7);
    }

    public static void playTone(double volume, String name, boolean flag) {
    }
}
