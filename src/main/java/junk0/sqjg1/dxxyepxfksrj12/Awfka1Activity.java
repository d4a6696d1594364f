/*
 * Activity that inflates its layout first, then passes four local constants to registerToken and
 * discards the returned long. Both static helpers return fixed values.
 */
package junk0.sqjg1.dxxyepxfksrj12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Awfka1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_sqjg1_dxxyepxfksrj12_activity_awfka1);

        String a = "iuimbnnyv";
        int b = -1600796527;
        String c = "luxytvuwdr";
        int d = 1147801124;
        registerToken(a, b, c, d);
    }

    /**
     * The parameter names differ from the caller's locals, but no argument is read, so the result
     * is constant.
     */
    public static long registerToken(String c, int d, String e, int f) {
        return -9207706362290641259L;
    }

    public static double computeAspect(float kog, float smalltalk) {
        return 0.11385082260962065;
    }

}
