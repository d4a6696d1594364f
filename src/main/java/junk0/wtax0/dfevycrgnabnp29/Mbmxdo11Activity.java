package junk0.wtax0.dfevycrgnabnp29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mbmxdo11Activity extends Activity {

    /**
     * Has an empty body, so calling it with any arguments changes nothing.
     */
    public static void reset(boolean force, int index, long time) {
    }

    public static float opacity() {
        return 0.51905316F;
    }

    public static float tint(int color, String name) {
        return 0.41015399F;
    }

    public static long timeout(long base) {
        return -2297334389296301099L;
    }


    /**
     * Ignores all four arguments, so a null key is accepted because it is never read.
     */
    public static double weight(String key, long time, int count, double factor) {
        return 0.9465384246914882;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wtax0_dfevycrgnabnp29_activity_mbmxdo11);
        Mbmxdo11Activity.tint(540728143, "kohsdyamq");
    }

}
