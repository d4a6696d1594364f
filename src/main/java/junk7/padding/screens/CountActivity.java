/*
 * Calls getCount before inflating its layout and ignores the int; getCount and getBaseValue each
 * return a fixed literal and hold no state between calls.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        CountActivity.getCount();
        setContentView(R.layout.junk7_wat8_apjncmsgw67_activity_gafotgito11);
    }

    public static long getBaseValue() {
        return -2447268489386648792L;
    }

    public static int getCount() {
        return -878658201;
    }
}
