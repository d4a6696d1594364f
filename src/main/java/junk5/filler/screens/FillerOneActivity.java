/*
 * Activity that calls computeExpiry with literal arguments before inflating its layout; deriveKey
 * and clearCache are not called here.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerOneActivity extends Activity {
    public static long deriveKey(float val, String val2, long val3, double val4) {
        return 248710304218041672L;
    }

    public static void clearCache() {}

    /**
     * Returns a fixed long; the int and String are never read, so no expiry is computed.
     */
    public static long computeExpiry(int val, String val2) {
        return -1558413094174269356L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(-511095219, "jmwjfga");
        setContentView(R.layout.junk5_abuwqy8_ubxltq97_activity_ssbrqwal1);
    }
}
