/*
 * Converts a fixed float before inflating the layout; convertFactor ignores that float and returns
 * one constant double, so the input value has no bearing on the output.
 */
package junk0.en3.qsbdwugg125;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Riaaopopl7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        convertFactor(0.2548812f);

        setContentView(R.layout.junk0_en3_qsbdwugg125_activity_riaaopopl7);
    }

    public static double convertFactor(float floatValue) {
        return 0.7082333778281562d;
    }
}
