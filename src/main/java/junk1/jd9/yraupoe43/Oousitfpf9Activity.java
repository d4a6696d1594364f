/*
 * Displays one screen from its layout resource. The four static helpers each return a fixed
 * constant of their declared type, independent of their arguments, so results never vary between
 * calls, even when computeRate gets a null string.
 */
package junk1.jd9.yraupoe43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oousitfpf9Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jd9_yraupoe43_activity_oousitfpf9);
    }

    public static long computeOffset(double score, long flag) { return 4417788574775563796L; }

    public static boolean isActive(int value, long seed) { return false; }

    public static double computeRate(double offset, String count, float ratio) { return 0.7793967630469224; }

    public static long computeTotal(boolean weight, double mode, float speed, int index) { return 6077233910189108744L; }

}
