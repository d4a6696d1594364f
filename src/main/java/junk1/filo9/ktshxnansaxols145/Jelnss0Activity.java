/*
 * Displays one screen from its layout resource. validate runs first and returns false for any
 * string, null included, while computeRatio and isReady likewise return constants.
 */
package junk1.filo9.ktshxnansaxols145;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jelnss0Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validate("pkodekv");

        setContentView(R.layout.junk1_filo9_ktshxnansaxols145_activity_jelnss0);
    }

    public static double computeRatio(int offset, long mask, float factor) { return 0.5640471966828297; }

    public static boolean isReady() { return false; }

    public static boolean validate(String value) { return false; }

}
