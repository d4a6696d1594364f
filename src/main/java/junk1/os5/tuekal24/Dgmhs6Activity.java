/*
 * Activity that calls measureWeight, which returns a fixed negative integer for any mass and
 * factor, and then inflates its layout resource as the content view.
 */
package junk1.os5.tuekal24;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dgmhs6Activity extends Activity {
    public static int measureWeight(double mass, float factor) {
        return -2114097846;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is dropped.
        measureWeight(0.5671606070225104, 0.8508971F);
        int layoutId = R.layout.junk1_os5_tuekal24_activity_dgmhs6;
        this.setContentView(layoutId);
        return;
    }
}
