/*
 * Shows one screen. onCreate calls the superclass, then countItems, then inflates its layout. Each
 * static helper returns a fixed literal and ignores its arguments, so the countItems call leaves
 * nothing behind and the layout is set the same way on every creation.
 */
package junk4.txuuil3.ibvdnrb148;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fguddr3Activity extends Activity {
    public static float calculateRate(long period, String unit) {
        return 0.7376121F;
    }

    public static String formatAmount(double amount) {
        return "vchgdkdmxm";
    }

    public static boolean isActive() {
        return true;
    }

    public static float readScale(int index) {
        return 0.66421026F;
    }

    public static int countItems(float value) {
        return -1182410958;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.60760033F);
        setContentView(R.layout.junk4_txuuil3_ibvdnrb148_activity_fguddr3);
    }
}
