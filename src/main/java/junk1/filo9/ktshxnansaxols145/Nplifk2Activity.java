/*
 * Displays one screen from its layout resource. onCreate first calls scaleFactor, which yields
 * 0.8954906f for any threshold, including NaN or negative values.
 */
package junk1.filo9.ktshxnansaxols145;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nplifk2Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.5561260586116137);

        setContentView(R.layout.junk1_filo9_ktshxnansaxols145_activity_nplifk2);
    }

    public static float scaleFactor(double threshold) { return 0.8954906f; }

}
