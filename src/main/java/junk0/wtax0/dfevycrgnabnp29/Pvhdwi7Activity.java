package junk0.wtax0.dfevycrgnabnp29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pvhdwi7Activity extends Activity {

    /**
     * Returns false regardless of its argument.
     */
    public static boolean isEnabled(boolean value) {
        return false;
    }

    public static int maxRetries(long timeout) {
        return -2131024200;
    }

    public static float threshold(String name, long time, boolean strict) {
        return 0.071511924F;
    }


    /**
     * Ignores level, steps and mode, so a null mode is accepted.
     */
    public static float smoothLevel(float level, int steps, String mode) {
        return 0.74863344F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wtax0_dfevycrgnabnp29_activity_pvhdwi7);
        Pvhdwi7Activity.threshold("rkakncva", -1157284428031611897L, true);
    }

}
