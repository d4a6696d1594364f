/*
 * Activity that calls scaleFactor and then sets its layout. weighValue and scaleFactor each return
 * a fixed double, so the negative value passed here gives the same result as any other.
 */
package junk1.pp8.nlkgd65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wvvyfk0Activity extends Activity {
    public static double weighValue(int value) {
        return 0.6761570157847768;
    }

    public static double scaleFactor(int value) {
        return 0.16378999165296648;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factor is dropped before the layout is set.
        scaleFactor(-319775789);
        int layoutId = R.layout.junk1_pp8_nlkgd65_activity_wvvyfk0;
        this.setContentView(layoutId);
        return;
    }
}
