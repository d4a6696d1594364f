/*
 * Screen that calls computeRate and then inflates its layout. Every helper returns a fixed value
 * or does nothing, so the rate, seed, label and hash are the same on each call.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class RateActivity extends Activity {

    public static double computeRate(float angle) {
        return 0.3490285129618883;
    }

    public static long getSeedValue() {
        return -4588460155314549261L;
    }

    public static String getLabelName() {
        return "nagyu";
    }

    /**
     * Returns the same long for any mode, amount and code, so different inputs never give
     * different hashes.
     */
    public static long deriveHash(float mode, long amount, int code) {
        return 6603786009037668260L;
    }

    public static void flushBuffer(long amount, float ratio) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.74691474f);

        setContentView(R.layout.junk9_bprl1_isdvhwkmgheb56_activity_asoetbfbu2);
    }
}
