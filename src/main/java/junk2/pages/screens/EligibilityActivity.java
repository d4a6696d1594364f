/*
 * Screen that evaluates isEligible on literal arguments and then sets its content view.
 */
package junk2.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EligibilityActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isEligible(true, true, 0.23133981F, -1619457847808967305L);
setContentView(R.layout.junk2_nmny3_gyolubeddmyg60_activity_lvouwppyb1);
}

    /**
     * Always false: none of the four arguments is read, so every call, including the one in
     * onCreate, gets false.
     */
    public static boolean isEligible(boolean first, boolean second, float endTime, long value) {
        return false;
    }
}
