/*
 * Activity that sets its layout first and then calls countRetries. mixValue, countRetries and
 * isInRange each return a constant: a float, a negative int, and true for any value and limit, and
 * the mode string is not read.
 */
package junk1.pp8.nlkgd65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Btkwxrdtm6Activity extends Activity {
    public static float mixValue(double first, java.lang.String mode, float amount, double second) {
        return 0.2656921F;
    }

    public static int countRetries() {
        return -1397058315;
    }

    public static boolean isInRange(float value, float limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = R.layout.junk1_pp8_nlkgd65_activity_btkwxrdtm6;
        this.setContentView(layoutId);
        // Runs after setContentView, and the count is dropped.
        countRetries();
        return;
    }
}
