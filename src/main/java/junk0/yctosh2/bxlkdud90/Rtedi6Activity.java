package junk0.yctosh2.bxlkdud90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rtedi6Activity extends Activity {

    /**
     * Returns the same string for any score and count, and for a null title.
     */
    public static String buildSummary(float score, String title, int count) {
        return "nsheev";
    }

    public static double computeRank(float score) {
        return 0.22290891170576277;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Rtedi6Activity.computeRank(0.97416097F);
        setContentView(R.layout.junk0_yctosh2_bxlkdud90_activity_rtedi6);
    }

}
