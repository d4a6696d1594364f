/*
 * Activity that calls isReady, which returns false unconditionally, then inflates its layout.
 * resetCounters has an empty body and changes nothing.
 */
package junk0.tob8.spcybsngelwhv18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qxcholqq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();

        setContentView(R.layout.junk0_tob8_spcybsngelwhv18_activity_qxcholqq7);
    }

    public static void resetCounters(int duration, boolean ready, boolean smallValue) {
    }

    public static boolean isReady() {
        return false;
    }

}
