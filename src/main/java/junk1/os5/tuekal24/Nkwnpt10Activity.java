/*
 * Activity that calls normalizeValue, discards the result, and sets its layout. scoreText returns
 * a constant for any text, including null or empty, and normalizeValue returns a constant for any
 * long value.
 */
package junk1.os5.tuekal24;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nkwnpt10Activity extends Activity {
    public static double scoreText(java.lang.String text, float weight, int length, long seed) {
        return 0.9657311977166984;
    }

    public static double normalizeValue(long value) {
        return 0.5896200627150051;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(-3251762023868542345L);
        int layoutId = R.layout.junk1_os5_tuekal24_activity_nkwnpt10;
        this.setContentView(layoutId);
        return;
    }
}
