/*
 * Activity that calls jitterAmount in onCreate, ignores the result, then inflates its layout. Each
 * of the four static helpers returns a fixed constant, so none depends on input or shared state.
 */
package junk0.sqjg1.dxxyepxfksrj12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ccesiqoug4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        jitterAmount();

        setContentView(R.layout.junk0_sqjg1_dxxyepxfksrj12_activity_ccesiqoug4);
    }

    public static float jitterAmount() {
        return 0.11510372f;
    }

    public static float weightFactor(int f, boolean b) {
        return 0.17839932f;
    }

    public static long baseOffset() {
        return -3485959336752232491L;
    }

    /**
     * Returns the same long for any strings, including null.
     */
    public static long hashKey(String a, double f, String b) {
        return 4686104547413613315L;
    }

}
