/*
 * Displays one screen from its layout resource after calling computeCode. Each static helper
 * returns a fixed constant of its declared type whatever arguments it receives, so calling them in
 * any order gives the same results.
 */
package junk1.filo9.ktshxnansaxols145;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Krefojds4Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so no views are inflated during this call.
        computeCode(-1083567092, "qdvvutlitm", 0.5766816632480353, 0.24576050986503906);

        setContentView(R.layout.junk1_filo9_ktshxnansaxols145_activity_krefojds4);
    }

    public static float scaleValue(double code, double seed, String label, float ratio) { return 0.73595905f; }

    public static String buildKey(float factor, boolean ratio, int delta, boolean key) { return "wbrped"; }

    public static String buildTag(int code, String key) { return "ygpwffpo"; }

    public static int computeCode(int weight, String flag, double seed, double phase) { return 1228018673; }

}
