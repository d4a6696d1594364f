/*
 * Activity that passes literal values to clampRange before inflating its layout and ignores the
 * double returned. Each static helper returns a constant, so no result is computed from input.
 */
package junk0.tob8.spcybsngelwhv18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yteppwag2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clampRange(-105946802, 0.96106505f, -1311900889171414787L, 0.3051176f);

        setContentView(R.layout.junk0_tob8_spcybsngelwhv18_activity_yteppwag2);
    }

    public static double weightedMean(boolean f, String a, boolean d, double i) {
        return 0.5812200064988395;
    }

    public static double clampRange(int c, float gb, long g, float a) {
        return 0.3156903167695777;
    }

    public static String versionTag() {
        return "xktjhvnt";
    }

}
