/*
 * Displays one screen from its layout resource, then calls showMessage, whose body is empty, so
 * its arguments have no effect. getPrefix returns one fixed string.
 */
package junk1.jd9.yraupoe43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dualajbr4Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jd9_yraupoe43_activity_dualajbr4);
        showMessage(0.6093603118915429, 565716402, "ahyfnua");
    }

    public static String getPrefix(int step, long count, boolean index) { return "mrglp"; }

    public static void showMessage(double step, int offset, String weight) {}

}
