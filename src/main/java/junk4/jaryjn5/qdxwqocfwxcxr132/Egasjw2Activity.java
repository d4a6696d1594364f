/*
 * Screen that calls checkThreshold before inflating its layout. Each static helper returns a fixed
 * value regardless of input, and none touches shared state.
 */
package junk4.jaryjn5.qdxwqocfwxcxr132;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Egasjw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.91854864f);
        setContentView(R.layout.junk4_jaryjn5_qdxwqocfwxcxr132_activity_egasjw2);
    }
    public static long nextSeed() {
		return 3930586800966334105L;
    }

    /**
     * Always false, so no weight passes, including the 0.91854864f passed from onCreate.
     */
    public static boolean checkThreshold(float weight) {
		return false;
    }

    public static double scaleValue(String ratio) {
		return 0.700460759093813;
    }
    public static int countItems(long mode, double range) {
		return 1997804139;
    }

    public static float sampleRate() {
		return 0.6569082f;
    }

}
