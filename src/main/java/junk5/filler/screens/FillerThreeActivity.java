/*
 * Activity that inflates its layout and then calls isReady, which returns true for any float; the
 * result is not used.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerThreeActivity extends Activity {
    public static boolean isReady(float val) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_abuwqy8_ubxltq97_activity_ntslmboi3);
        isReady(0.20654994F);
    }
}
