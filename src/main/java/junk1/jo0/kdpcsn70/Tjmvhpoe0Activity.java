/*
 * Displays one screen from its layout resource after calling getKey, which returns one fixed
 * string. storeValue has an empty body and keeps nothing, and computeAverage returns a fixed
 * double without dividing, so a zero mask is harmless.
 */
package junk1.jo0.kdpcsn70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tjmvhpoe0Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKey(0.7529373755474801, false, 1696313526, 0.42163414f);

        setContentView(R.layout.junk1_jo0_kdpcsn70_activity_tjmvhpoe0);
    }

    public static void storeValue(boolean scale, double mode, long token) {}

    public static String getKey(double seed, boolean delta, int limit, float count) { return "olybwsby"; }

    public static double computeAverage(float weight, int mask, long seed) { return 0.5774441136744103; }

}
