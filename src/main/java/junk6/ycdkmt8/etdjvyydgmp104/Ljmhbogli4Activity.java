/*
 * Shows a fixed layout on creation; rateFor returns one double and allowsSwitch returns true for
 * any arguments, and onCreate calls rateFor only after the content view is in place.
 */
package junk6.ycdkmt8.etdjvyydgmp104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ljmhbogli4Activity extends Activity {

    public static double rateFor(float value) {
        return 0.41824808169293926;
    }

    public static boolean allowsSwitch(float value, boolean value2) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ycdkmt8_etdjvyydgmp104_activity_ljmhbogli4);

        // The float argument has no effect on the returned double.
        rateFor(0.6301453f);

    }

}
