/*
 * Inflates a fixed layout when created and calls no helper from onCreate. baseScale, ratioOf,
 * spanRatio and formatCode each return a literal without reading their parameters, so each gives
 * the same result on every call.
 */
package junk6.ycdkmt8.etdjvyydgmp104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kaqqpeaf0Activity extends Activity {

    public static float baseScale() {
        return 0.37927473f;
    }

    public static double ratioOf(boolean value, long value2, float value3) {
        return 0.9498853712418311;
    }

    public static double spanRatio(float value, float value2) {
        return 0.4580550311279312;
    }

    public static String formatCode(int value, double value2) {
        return "blkou";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Base Activity setup must run before the layout is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ycdkmt8_etdjvyydgmp104_activity_kaqqpeaf0);

    }

}
