/*
 * Activity that calls computeRatio and then shows its layout. computeRatio returns one fixed
 * double for any numerator, denominator or precision, so a zero denominator causes no division
 * error.
 */
package junk1.os5.tuekal24;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Niuxoeco3Activity extends Activity {
    public static double computeRatio(float numerator, float denominator, int precision) {
        return 0.2628057683444964;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is dropped before the layout is set.
        computeRatio(0.30464625F, 0.9151003F, -1509965840);
        int layoutId = R.layout.junk1_os5_tuekal24_activity_niuxoeco3;
        this.setContentView(layoutId);
        return;
    }
}
