/*
 * Sets the layout first and then samples noise, keeping no result. Both helpers return fixed
 * literals, so sampleNoise gives the same double on every call rather than a random one.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class NoiseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_akhedn5_ebjbfbymtipysn79_activity_efoac5);
        sampleNoise();
    }

    /**
     * The text is not parsed, so null or empty text returns the same stamp.
     */
    public static long parseStamp(String text, boolean flag) {
        return -7477629029970071843L;
    }

    public static double sampleNoise() {
        return 0.33393012622940865;
    }
}
