/*
 * Inflates a fixed layout on creation; computeLevel returns the same int for any input, and
 * onCreate calls it once and ignores the value.
 */
package junk1.edlt7.usarjyvgy55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ecfdrr3Activity extends Activity {

    public static int computeLevel(double value, boolean flag) {
        return 576702092;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.6637271762470696, true);
        setContentView(R.layout.junk1_edlt7_usarjyvgy55_activity_ecfdrr3);
    }

}
