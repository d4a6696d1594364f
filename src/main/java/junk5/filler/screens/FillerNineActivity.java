/*
 * Activity that calls isVisible, which returns true for any float, and then inflates its layout
 * without using the result.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerNineActivity extends Activity {
    public static boolean isVisible(float val) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.06605065F);
        setContentView(R.layout.junk5_abuwqy8_ubxltq97_activity_ymkubq9);
    }
}
