/*
 * Displays one screen inflated from its layout resource. Before that, onCreate calls checkFlag,
 * which returns true for any arguments. The other static helpers each return a fixed string.
 */
package junk1.filo9.ktshxnansaxols145;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bjqkbwbv1Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(false, 0.6667057625687075);

        setContentView(R.layout.junk1_filo9_ktshxnansaxols145_activity_bjqkbwbv1);
    }

    public static String formatLabel(long code) { return "shqgomoq"; }

    public static boolean checkFlag(boolean flag, double ratio) { return true; }

    public static String describeMode(double ratio, int index, boolean flag) { return "nnl"; }

}
