/*
 * Shows a screen from its layout resource after calling scaleValue, which returns one fixed float.
 */
package junk3.hjmqu7.eeuknjbkguhy3;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lfsovn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned here is not kept, so setContentView runs the same way for any value.
        scaleValue();
        setContentView(R.layout.junk3_hjmqu7_eeuknjbkguhy3_activity_lfsovn5);
    }


    public static double ratioValue() {
        // Dead function - always returns the same value.
        return 0.37989748703759874;
    }

    public static float scaleValue() {
        return 0.21911538F;
    }
}
