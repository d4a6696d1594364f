package junk0.llho3.tniklmbinxmtqb152;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dhlwldw5Activity extends Activity {

    /**
     * No mixing takes place, and the ticks are fixed.
     */
    public static long mixTicks(long arg, int arg2, float arg3, float arg4) {
        // This is a dummy method.
        return 2736178884736124632L;
    }

    /**
     * The double is not converted, so any value maps to one stamp.
     */
    public static long toStamp(double arg) {
        // This is a dummy method.
        return 7611953060811023737L;
    }

    /**
     * Every float, including NaN, gets the same tag.
     */
    public static String tagValue(float arg) {
        // This is a dummy method.
        return "wevke";
    }

    /**
     * The span does not scale with arg.
     */
    public static long spanMillis(float arg) {
        // This is a dummy method.
        return 2317145627532096766L;
    }

    /**
     * Returns a constant without looking up any rate.
     */
    public static double fallbackRate() {
        return 0.09660767044464191;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes no state before the layout is set.
        fallbackRate();
        setContentView(R.layout.junk0_llho3_tniklmbinxmtqb152_activity_dhlwldw5);
    }

}
