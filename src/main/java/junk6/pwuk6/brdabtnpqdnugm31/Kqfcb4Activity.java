package junk6.pwuk6.brdabtnpqdnugm31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kqfcb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(5642520122114559896L);
        setContentView(R.layout.junk6_pwuk6_brdabtnpqdnugm31_activity_kqfcb4);
    }

    public static boolean isReady(boolean seedEnabled) {
        return true;
    }

    public static int computeOffset(long seedId) {
        return -2076530430;
    }

    /**
     * Returns false for every pair of doubles, NaN included, since neither argument is compared.
     */
    public static boolean isInRange(double seedFactor, double seedScale) {
        return false;
    }

}
