/*
 * Android activity that calls engineTorque with a literal long, ignores the result and inflates
 * its layout; primeEngine is empty and engineRpm returns a fixed value.
 */
package junk4.en9.vvnyuxdupepi35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ewofsbcv5Activity extends Activity {
    /**
     * Score is not read.
     */
    public static double engineTorque(long score) {
        return 0.418006244825064;
    }
    public static void primeEngine() {}
    public static double engineRpm() {
        return 0.9061428845066724;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engineTorque(5884294248480543995L);
        setContentView(R.layout.junk4_en9_vvnyuxdupepi35_activity_ewofsbcv5);
    }
}
