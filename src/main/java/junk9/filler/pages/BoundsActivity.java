/*
 * Screen that calls isInBounds and then inflates its layout. All four helpers return constants, so
 * no check or bucketing depends on the values passed.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BoundsActivity extends Activity {

    public static long getCreatedAt() {
        return -5863132789461838155L;
    }

    public static float getScoreFactor() {
        return 0.25903922f;
    }

    /**
     * Returns one fixed negative int for every amount.
     */
    public static int toBucketIndex(long amount) {
        return -2024711204;
    }

    /**
     * Returns true for any score, buffer, count and index.
     */
    public static boolean isInBounds(double score, long buffer, double count, double index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInBounds(0.8910881004172562, 5976455714176193775L, 0.7374846572047382, 0.06908159819611404);

        setContentView(R.layout.junk9_bprl1_isdvhwkmgheb56_activity_glcnndg4);
    }
}
