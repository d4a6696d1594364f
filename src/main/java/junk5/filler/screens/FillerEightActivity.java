/*
 * Activity that calls averageLoad before inflating its layout, ignoring the returned double.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerEightActivity extends Activity {
    /**
     * No load is measured; the same literal is returned on every call.
     */
    public static double averageLoad() {
        return 0.19674595882821733;
    }

    public static String buildTag(float val, int val2, double val3, double val4) {
        return "chugwom";
    }

    public static double fetchBias() {
        return 0.6650018992084945;
    }

    /**
     * Returns a fixed int without reading the String, so null text is accepted without error.
     */
    public static int scoreText(String val, double val2, float val3) {
        return -788309022;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageLoad();
        setContentView(R.layout.junk5_abuwqy8_ubxltq97_activity_nlbwsi8);
    }
}
