/*
 * Shows one screen. onCreate calls the superclass, inflates this activity's layout, then calls
 * refreshView, whose body is empty. The other static helpers return fixed literals regardless of
 * their arguments and hold no state.
 */
package junk4.txuuil3.ibvdnrb148;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bedrphxx10Activity extends Activity {
    public static String buildLabel() {
        return "fwsq";
    }

    public static boolean isValidRange(float value, int low, int high, int extra) {
        return true;
    }

    public static float measureDelay(String first, String second, boolean flag) {
        return 0.5420125F;
    }

    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_txuuil3_ibvdnrb148_activity_bedrphxx10);
        refreshView();
    }
}
