/*
 * Activity that calls readRatio, which returns a fixed double, then inflates its layout; the value
 * is not kept.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerFiveActivity extends Activity {
    public static double readRatio() {
        return 0.2617577883738854;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk5_abuwqy8_ubxltq97_activity_iniqtqst5);
    }
}
