/*
 * Screen that runs projectValue on literal inputs and then sets its layout.
 */
package junk2.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ProjectionActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
projectValue(0.15547900691520455, -372534103, -2575495810014126816L);
setContentView(R.layout.junk2_nmny3_gyolubeddmyg60_activity_vsdey12);
}

    /**
     * Returns 0.10173753981995548 no matter the value, itemAmount or itemCount, so the negative
     * amounts passed from onCreate do not affect it.
     */
    public static double projectValue(double value, int itemAmount, long itemCount) {
        return 0.10173753981995548;
    }
}
