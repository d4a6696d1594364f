package junk0.wtax0.dfevycrgnabnp29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Megxrv0Activity extends Activity {

    public static long offsetValue(int index) {
        return -4247942583744232748L;
    }

    /**
     * Reports false for every size, including NaN.
     */
    public static boolean isSmall(float size) {
        return false;
    }

    public static double ratio(int value) {
        return 0.7397224790722157;
    }

    /**
     * Does nothing with the flags or the mask, so calling it has no effect.
     */
    public static void applyOptions(boolean first, boolean second, long mask) {
    }


    public static long elapsed(boolean reset, long start, int count, float scale) {
        return -8836726860034194777L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Megxrv0Activity.ratio(-1251882072);
        setContentView(R.layout.junk0_wtax0_dfevycrgnabnp29_activity_megxrv0);
    }

}
