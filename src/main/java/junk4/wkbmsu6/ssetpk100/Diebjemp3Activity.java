/*
 * Shows one screen. onCreate calls the superclass, calls getDiscount, then inflates its layout.
 * getDiscount, rateItem and sortOrder return fixed literals and ignore any arguments, so their
 * results do not depend on the index, key or label passed.
 */
package junk4.wkbmsu6.ssetpk100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Diebjemp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDiscount();
        setContentView(R.layout.junk4_wkbmsu6_ssetpk100_activity_diebjemp3);
    }

    public static double getDiscount() {
        return 0.6900530326956069;
    }

    public static float rateItem(int index, String name, int first, int second) {
        return 0.03474611F;
    }

    public static int sortOrder(String key, boolean flag, String label) {
        return 1128347974;
    }
}
