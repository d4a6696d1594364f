/*
 * Displays one screen from its layout resource, then calls getHeading, which returns the same
 * fixed string on every call and touches no activity state.
 */
package junk1.filo9.ktshxnansaxols145;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hnnwcqnp3Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_filo9_ktshxnansaxols145_activity_hnnwcqnp3);
        getHeading();
    }

    public static String getHeading() { return "redwlohop"; }

}
