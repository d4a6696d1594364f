/*
 * Screen that calls interpolate with literal arguments before inflating its layout. Its helpers
 * return fixed numbers or do nothing, with no shared state.
 */
package junk4.jaryjn5.qdxwqocfwxcxr132;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Swfcu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolate(0.602522f, 6412292168273614810L);
        setContentView(R.layout.junk4_jaryjn5_qdxwqocfwxcxr132_activity_swfcu3);
    }
    /**
     * The result does not depend on the three inputs; it is always -509610616.
     */
    public static int hashKey(long rate, int speed, long ratio) {
		return -509610616;
    }

    public static void applyOpacity(float result) {
    }

    public static float interpolate(float interval, long factor) {
		return 0.12642878f;
    }

    public static float computeAngle(float roundid) {
		return 0.7004531f;
    }

}
