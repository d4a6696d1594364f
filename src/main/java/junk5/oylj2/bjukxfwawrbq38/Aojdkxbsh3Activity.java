/*
 * Displays one layout after calling calculateRate and discarding the double it returns.
 */
package junk5.oylj2.bjukxfwawrbq38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Aojdkxbsh3Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        calculateRate(0.4460823f, 4884987036440364234l);

        setContentView(R.layout.junk5_oylj2_bjukxfwawrbq38_activity_aojdkxbsh3);
    }

    /**
     * Gives the same fixed string whether lower is true or false, for any angle and count.
     */
    public static java.lang.String buildKey(boolean lower, double angle, float count) {
        java.lang.String result = "slqgg";
        return result;
    }

    /**
     * Not computed from distance and duration; a zero duration cannot cause a division by zero
     * because the constant is returned directly.
     */
    public static double calculateRate(float distance, long duration) {
        double result = 0.4427305386628638;
        return result;
    }
}
