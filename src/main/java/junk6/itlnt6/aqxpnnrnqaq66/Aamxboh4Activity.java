/*
 * Shows a single screen: onCreate lets the base class restore state, calls scaleRatio, then
 * inflates the layout. Each of the three static helpers returns a constant that does not depend on
 * its argument.
 */
package junk6.itlnt6.aqxpnnrnqaq66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Aamxboh4Activity extends Activity {
    public static double scaleRatio(double v) {
        double d = 0.7423462921017343D;
        return d;
    }

    public static int getCodeValue(String str) {
        int i = 33139632;
        return i;
    }

    public static String getLabel(double d) {
        String str = "knmlq";
        return str;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The argument does not affect the result, which is always the constant that scaleRatio
        // returns.
        double scaleRatio = scaleRatio(0.7610570320960188D);
        setContentView(R.layout.junk6_itlnt6_aqxpnnrnqaq66_activity_aamxboh4);
    }
}
