/*
 * Displays one screen from its layout resource, then calls getSuffix, which returns one fixed
 * string for any double and float passed to it.
 */
package junk1.jd9.yraupoe43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nrndaycrq7Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jd9_yraupoe43_activity_nrndaycrq7);
        getSuffix(0.05108731990592641, 0.32435882f);
    }

    public static String getSuffix(double count, float step) { return "fvanhf"; }

}
