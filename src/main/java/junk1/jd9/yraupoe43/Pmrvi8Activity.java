/*
 * Displays one screen from its layout resource after calling getFactor. getFactor and calcDistance
 * return fixed doubles, and calcDistance accepts a null tag or name since neither is read.
 */
package junk1.jd9.yraupoe43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pmrvi8Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();

        setContentView(R.layout.junk1_jd9_yraupoe43_activity_pmrvi8);
    }

    public static double calcDistance(long delta, String tag, String name) { return 0.03793688438804166; }

    public static double getFactor() { return 0.8292475315515867; }

}
