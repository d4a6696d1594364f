/*
 * Calls notifyChange with two flags and a time value, then sets its layout. notifyChange has an
 * empty body, so no listener or field is notified.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ChangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(true, false, 8622851184536094695L);
        setContentView(R.layout.junk3_akhedn5_ebjbfbymtipysn79_activity_japxoeru7);
    }

    /**
     * Both flags and time are ignored, so argument order makes no difference.
     */
    public static void notifyChange(boolean first, boolean second, long time) {
    }
}
