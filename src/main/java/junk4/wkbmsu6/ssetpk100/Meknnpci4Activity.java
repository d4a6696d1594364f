/*
 * Shows one screen. onCreate calls the superclass, calls countPages, then inflates its layout.
 * countPages returns one fixed int and scoreGap one fixed double. Neither reads its arguments, so
 * extreme longs such as those passed in onCreate cause no overflow.
 */
package junk4.wkbmsu6.ssetpk100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Meknnpci4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countPages(-5147664222625022748L, 771488658, 291849467, -9183003170347943701L);
        setContentView(R.layout.junk4_wkbmsu6_ssetpk100_activity_meknnpci4);
    }

    public static int countPages(long total, int first, int second, long offset) {
        return -1634164539;
    }

    public static double scoreGap(float first, float second, String label) {
        return 0.9019887127321192;
    }
}
