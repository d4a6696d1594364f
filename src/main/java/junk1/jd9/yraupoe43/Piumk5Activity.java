/*
 * Displays one screen from its layout resource after calling measure. Both static helpers return
 * fixed constants, so measure gives 0.8457076f and countSteps a negative int for any input.
 */
package junk1.jd9.yraupoe43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Piumk5Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measure(false, "mni", 612739867985914087L, 4256543235485638779L);

        setContentView(R.layout.junk1_jd9_yraupoe43_activity_piumk5);
    }

    public static float measure(boolean index, String code, long offset, long limit) { return 0.8457076f; }

    public static int countSteps(long limit, int mode, double offset, int index) { return -1002921121; }

}
