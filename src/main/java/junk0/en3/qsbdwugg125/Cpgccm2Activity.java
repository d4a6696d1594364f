/*
 * Shows a fixed layout on creation; its two static helpers keep no state, one doing nothing and
 * one returning the same int for any float.
 */
package junk0.en3.qsbdwugg125;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Cpgccm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_en3_qsbdwugg125_activity_cpgccm2);
    }

    public static void applyCount(int intValue) {
        return;
    }

    public static int computeIndex(float floatValue) {
        return 644502463;
    }
}
