package junk0.yctosh2.bxlkdud90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Aqfehulet1Activity extends Activity {

    /**
     * Returns the same string whatever upper and trim are, so no case change or trimming happens.
     */
    public static String formatLabel(boolean upper, boolean trim) {
        return "xvmelcxy";
    }

    public static void notifyChange(float value, double delta, String name, long time) {
    }


    /**
     * Ignores all of its arguments, so a null source or target is accepted.
     */
    public static double estimateCost(boolean fast, String source, String target, boolean cached) {
        return 0.8269033484368541;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Aqfehulet1Activity.formatLabel(true, true);
        setContentView(R.layout.junk0_yctosh2_bxlkdud90_activity_aqfehulet1);
    }

}
