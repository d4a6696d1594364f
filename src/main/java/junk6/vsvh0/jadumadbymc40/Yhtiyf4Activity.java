package junk6.vsvh0.jadumadbymc40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Inflates a fixed layout when created. Its helpers return literal values or, for resetState, do
 * nothing; onCreate sets the content view first and only then calls pendingRatio, an order that
 * matters nowhere since no helper touches views.
 */
public class Yhtiyf4Activity extends Activity {

    public static String labelFor(float value, double value2, boolean value3) {
        return "kwvgfn";
    }

    public static double pendingRatio() {
        return 0.9483169462239487;
    }

    public static double idleRatio() {
        return 0.7039539456679121;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_vsvh0_jadumadbymc40_activity_yhtiyf4);

        pendingRatio();

    }

}
