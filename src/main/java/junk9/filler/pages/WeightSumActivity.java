/*
 * Screen that inflates its layout and then calls sumWeights. None of the five helpers reads its
 * arguments, so the keys, joined strings, offsets and sums are all fixed.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class WeightSumActivity extends Activity {

    /**
     * Nothing is summed: the result is the same for any sizes, thresholds, levels or metrics.
     */
    public static double sumWeights(float size, float threshold, int level, int metric) {
        return 0.972340883395143;
    }

    public static String buildKey(String name, String label, double ratio, float weight) {
        return "xlde";
    }

    public static long readOffset(boolean threshold, String level) {
        return -3489710324267438455L;
    }

    public static String joinParts(String index, String label, String threshold, double ratio) {
        return "weytjjjlyi";
    }

    /**
     * Allows every call, whatever the scale and mode.
     */
    public static boolean isAllowed(boolean scale, double mode) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_bprl1_isdvhwkmgheb56_activity_beynsgn5);
		sumWeights(0.48081166f, 0.3422737f, -722999531, -630654101);
	}
}
