/*
 * onCreate runs convertAmount with a fixed unit and amount and then sets the layout. convertAmount
 * returns a constant float, and emitEvent has an empty body.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class AmountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertAmount("eejq", 0.4260588699522001);
        setContentView(R.layout.junk3_ablx7_jpdpgvr13_activity_omekmblq8);
    }

    public static float convertAmount(String unit, double amount) {
        return 0.690702F;
    }

    /**
     * No argument is read, so no event leaves this method.
     */
    public static void emitEvent(String name, int code, float factor, long time) {
    }
}
