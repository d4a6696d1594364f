/*
 * Screen that calls describeItem, discards the string and inflates its layout. Each helper returns
 * a constant without reading its arguments.
 */
package junk4.jaryjn5.qdxwqocfwxcxr132;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wykahpxo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem(6901892118409424506L, "ahdp");
        setContentView(R.layout.junk4_jaryjn5_qdxwqocfwxcxr132_activity_wykahpxo8);
    }
    public static String describeItem(long mode, String timeout) {
		return "bfhmi";
    }

    public static float estimateWeight(long ratio, boolean salt, float timeout) {
		return 0.6978814f;
    }

    /**
     * Always false, so no speed, state or delta counts as in range.
     */
    public static boolean isInRange(float speed, float state, int delta) {
		return false;
    }

}
