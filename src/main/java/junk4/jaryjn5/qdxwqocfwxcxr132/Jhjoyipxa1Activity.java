/*
 * Screen that inflates its layout first and only then calls isEnabled, dropping its result. The
 * three static predicates return fixed booleans.
 */
package junk4.jaryjn5.qdxwqocfwxcxr132;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jhjoyipxa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jaryjn5_qdxwqocfwxcxr132_activity_jhjoyipxa1);
        isEnabled();
    }
    /**
     * Always false for any pair of deltas.
     */
    public static boolean isVisible(float delta, int delta1) {
		return false;
    }

    public static boolean isEnabled() {
		return true;
    }

    public static boolean matchesPattern(double motionid, int signalid, boolean value1, String index) {
		return false;
    }

}
