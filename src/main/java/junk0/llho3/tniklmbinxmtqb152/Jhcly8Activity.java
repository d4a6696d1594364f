/*
 * Activity that calls accumulateTotal with two literals and then inflates its layout; both helpers
 * return constants, so accumulateTotal adds nothing up and no overflow can occur.
 */
package junk0.llho3.tniklmbinxmtqb152;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jhcly8Activity extends Activity {

    public static int lookupIndex(long arg, String arg2) {
        // This is a dummy method.
        return -695183289;
    }

    public static long accumulateTotal(double arg, long arg2) {
        // This is a dummy method.
        return -4233130325229081909L;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(0.5024995724694713, 1652851057133766209L);
        setContentView(R.layout.junk0_llho3_tniklmbinxmtqb152_activity_jhcly8);
    }

}
