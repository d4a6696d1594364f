/*
 * Activity that calls checkFlags before inflating its layout; the boolean it returns does not gate
 * anything.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerZeroActivity extends Activity {
    /**
     * Returns true regardless of the flags or String passed.
     */
    public static boolean checkFlags(double val, boolean val2, boolean val3, String val4) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlags(0.4543035716589634, true, true, "hvxucvpbcq");
        setContentView(R.layout.junk5_abuwqy8_ubxltq97_activity_owsdthf0);
    }
}
