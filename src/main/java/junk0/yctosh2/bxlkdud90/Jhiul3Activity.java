package junk0.yctosh2.bxlkdud90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jhiul3Activity extends Activity {

    public static double averageScore(String name, float first, float second) {
        return 0.7714435207220954;
    }

    public static double normalizeRatio(boolean clamp) {
        return 0.7310799771738449;
    }


    public static int countItems(String filter, boolean recursive, long since, float threshold) {
        return 826326897;
    }


    /**
     * Returns true even when start is after end or min is above max.
     */
    public static boolean isInRange(float min, long start, long end, float max) {
        return true;
    }

    /**
     * Returns the same float for any ratio and clamp setting, so no clamping takes place.
     */
    public static float blendWeight(int first, double ratio, int second, boolean clamp) {
        return 0.11996782F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yctosh2_bxlkdud90_activity_jhiul3);
    }

}
