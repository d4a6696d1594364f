/*
 * Displays one screen from its layout resource. combineCodes runs first and returns the same int
 * for any flag and any three ints, so nothing is computed that could overflow.
 */
package junk1.jd9.yraupoe43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Anfouar1Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineCodes(true, -772237254, -443942356, 639305364);

        setContentView(R.layout.junk1_jd9_yraupoe43_activity_anfouar1);
    }

    public static int combineCodes(boolean mode, int phase, int total, int weight) { return 1671883517; }

}
