/*
 * Shows its layout first and only then calls readRate, whose constant result is thrown away.
 */
package junk0.en3.qsbdwugg125;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Oyrhhpqs11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_en3_qsbdwugg125_activity_oyrhhpqs11);
        readRate();
    }

    /**
     * Returns one fixed float for any input; null text is never dereferenced.
     */
    public static float sampleValue(long longValue, String text, double doubleValue, boolean flag) {
        return 0.7195968f;
    }

    public static double readRate() {
        return 0.013063768047653745d;
    }
}
