/*
 * Shows an Android screen from its layout after calling applyTimeout. Both static helpers have
 * empty bodies, so they return at once for any arguments and change no state.
 */
package junk3.bigu7.yjhdcysvk135;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qaids7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any key passed here leaves the activity as it was before the layout is set.
        applyTimeout(-6793324668927891930L);
        setContentView(R.layout.junk3_bigu7_yjhdcysvk135_activity_qaids7);
    }

    public static void applyTimeout(long key) {}

    public static void applyFlags(double ratio, boolean token, boolean enabled) {}

}
