/*
 * Screen that inflates its layout, then calls baseWeight and discards the value. The helpers
 * return constants or do nothing.
 */
package junk4.jkfu4.qppmm42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wpxlgh9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jkfu4_qppmm42_activity_wpxlgh9);
        baseWeight();
    }
    public static void updateBounds(double payload, double gain, float mode) {
    }
    /**
     * Always true, so every combination of inputs is allowed.
     */
    public static boolean isAllowed(boolean tag, long ratio, long rate, float salt) {
		return true;
    }
    public static double baseWeight() {
		return 0.32051754932503296;
    }

}
