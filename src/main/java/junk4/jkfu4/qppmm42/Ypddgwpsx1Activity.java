/*
 * Screen that inflates its layout, then calls encodeStamp with literal arguments and drops the
 * result. Each of the five helpers returns a fixed value without reading its inputs.
 */
package junk4.jkfu4.qppmm42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ypddgwpsx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jkfu4_qppmm42_activity_ypddgwpsx1);
        encodeStamp("tqyqvicchx", 0.7730785304022386, -460865848, 0.21911442f);
    }
    public static long startTime() {
		return -8810732240176691822L;
    }

    public static double computeRate(float level, boolean range) {
		return 0.23376183300573394;
    }
    /**
     * Nothing is encoded: the key, bonus, layer and state are ignored and the result is always the
     * same negative long.
     */
    public static long encodeStamp(String key, double bonus, int layer, float state) {
		return -3913746061698470534L;
    }

    public static String labelFor(long range_length) {
		return "yjqxsjy";
    }

    public static int countRetries(long level, float rate) {
		return 957269394;
    }

}
