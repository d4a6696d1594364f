package junk0.wtax0.dfevycrgnabnp29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oyknwsvmw6Activity extends Activity {

    /**
     * Reports true for any width, height and limit, even negative ones.
     */
    public static boolean canFit(int width, int height, long limit) {
        return true;
    }

    public static long roundedDelay(double delay, long step) {
        return 5571747109519753481L;
    }


    public static String labelText(boolean upper, boolean trim) {
        return "cnhxtaxr";
    }

    /**
     * Has an empty body, so no queue is touched and nothing blocks, whatever wait or timeout is
     * passed.
     */
    public static void flushQueue(int size, boolean force, long timeout, boolean wait) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wtax0_dfevycrgnabnp29_activity_oyknwsvmw6);
    }

}
