/*
 * Inflates a fixed layout on creation; formatLabel ignores both arguments and returns the same
 * float every time, so calling it before setContentView leaves the screen as the layout defines
 * it.
 */
package junk6.vsvh0.jadumadbymc40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ftqyjo1Activity extends Activity {

    public static float formatLabel(float value, String value2) {
        return 0.78351790f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        formatLabel(0.99180084f, "kfdpxlqncm");

        setContentView(R.layout.junk6_vsvh0_jadumadbymc40_activity_ftqyjo1);

    }

}
