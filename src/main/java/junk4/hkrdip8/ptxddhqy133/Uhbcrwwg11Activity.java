/*
 * Activity that inflates its layout and then calls scoreSample; its static helpers each return one
 * constant, read none of their parameters and keep no fields.
 */
package junk4.hkrdip8.ptxddhqy133;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uhbcrwwg11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hkrdip8_ptxddhqy133_activity_uhbcrwwg11);
        // The returned float is discarded after the layout is set.
        scoreSample(0.8590778531901975, 0.3568642F, "fxx", 0.41629142F);
    }

    public static float readGain() {
        return 0.946107F;
    }

    /**
     * A null label is accepted, and a weight or scale of zero does not change the constant result.
     */
    public static float scoreSample(double value, float weight, String label, float scale) {
        return 0.86888075F;
    }

    /**
     * The inputs are not combined in any way; every argument combination yields the same long.
     */
    public static long deriveKey(int first, long seed, int second, double factor) {
        return 576712738816902952L;
    }

    /**
     * absolute has no effect, and start greater than end gives the same double.
     */
    public static double calcDelta(long start, float factor, long end, boolean absolute) {
        return 0.2939742730383279;
    }

}
