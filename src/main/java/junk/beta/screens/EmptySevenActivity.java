/*
 * Builds the screen from one layout after a call to getOpacity, which returns a fixed float that
 * is then discarded.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EmptySevenActivity extends Activity {
    /**
     * The same float is returned on every call.
     */
    public static float getOpacity() {
        return 0.073991895f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk7_kub4_qeubldnpfe106_activity_owkrfkey7);
    }
}
