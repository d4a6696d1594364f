/*
 * Displays one screen from its layout resource. isVisible is called first and returns false on
 * every call, whatever the activity's state.
 */
package junk1.jd9.yraupoe43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wiqoviv6Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();

        setContentView(R.layout.junk1_jd9_yraupoe43_activity_wiqoviv6);
    }

    public static boolean isVisible() { return false; }

}
