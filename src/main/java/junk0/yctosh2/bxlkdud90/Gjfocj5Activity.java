package junk0.yctosh2.bxlkdud90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gjfocj5Activity extends Activity {

    public static void updateMeter(boolean visible, double level) {
    }

    /**
     * Returns the same long whether reset is true or false.
     */
    public static long nextDelay(boolean reset) {
        return -6327210096344321284L;
    }

    public static float loadFactor() {
        return 0.14184761F;
    }

    public static String describeState(boolean active, String name, boolean verbose, int level) {
        return "ofi";
    }


    /**
     * Returns the same string for every code, including zero and negative codes.
     */
    public static String formatCode(int code) {
        return "xvdi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yctosh2_bxlkdud90_activity_gjfocj5);
        Gjfocj5Activity.nextDelay(false);
    }

}
