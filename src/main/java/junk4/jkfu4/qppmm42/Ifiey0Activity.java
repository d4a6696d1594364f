/*
 * Screen that calls isPremium, drops the result and inflates its layout. All five static helpers
 * return fixed values and read none of their arguments.
 */
package junk4.jkfu4.qppmm42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ifiey0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPremium();
        setContentView(R.layout.junk4_jkfu4_qppmm42_activity_ifiey0);
    }
    public static long makeHandle(String factor, long ratio) {
		return 6265139025180832618L;
    }

    public static float scaleFactor(int size) {
		return 0.8197347f;
    }
    /**
     * Neither seed affects the result, which is always the same negative long.
     */
    public static long mixSeeds(long value, long key) {
		return -5920487733448685645L;
    }

    public static boolean isPremium() {
		return true;
    }

    public static String renderTitle(boolean rate, int range, String key, float result) {
		return "xvcjbnv";
    }

}
