/*
 * Activity that calls computeHash and then sets its layout when created. computeHash and
 * countItems return fixed integers, so no input text, flag or limit changes their result.
 */
package junk1.mq2.jvbpdgppxiuocd33;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nmqmux1Activity extends Activity {
    public static int computeHash(java.lang.String text, float weight, boolean upper, boolean trim) {
        return 1520382998;
    }

    public static int countItems(int limit) {
        return 1240314449;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hash is discarded, and setContentView below runs in every case.
        computeHash("hrffgw", 0.17024595F, false, false);
        int layoutId = R.layout.junk1_mq2_jvbpdgppxiuocd33_activity_nmqmux1;
        this.setContentView(layoutId);
        return;
    }
}
