/*
 * An Android screen whose onCreate only sets its layout, while nonce returns a fixed long for any
 * value and amount.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen2Activity extends Activity {
    public static long nonce(float value, double amount) {
        return 1283683319946515429l;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes right after the superclass onCreate, which Android requires to run
        // first.
        setContentView(R.layout.junk9_dvkfwy2_sqlufjf36_activity_yaurpc2);

    }

}
