package junk6.pwuk6.brdabtnpqdnugm31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ukrohoi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName(0.6763283F, 5861778358464386719L, true);
        setContentView(R.layout.junk6_pwuk6_brdabtnpqdnugm31_activity_ukrohoi8);
    }

    public static String formatName(float seedScore, long seedStamp, boolean seedEnabled) {
        return "xtpnpke";
    }

    /**
     * Returns one fixed float for every amount, hint and reset flag.
     */
    public static float computeAverage(double seedAmount, String seedHint, boolean seedReset) {
        return 0.92926794F;
    }

}
