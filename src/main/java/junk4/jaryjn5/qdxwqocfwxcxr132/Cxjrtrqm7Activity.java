/*
 * Screen that calls a static helper before inflating its layout. The helper returns a fixed long
 * that onCreate discards, and applyFilter does nothing.
 */
package junk4.jaryjn5.qdxwqocfwxcxr132;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cxjrtrqm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTimestamp();
        setContentView(R.layout.junk4_jaryjn5_qdxwqocfwxcxr132_activity_cxjrtrqm7);
    }
    public static void applyFilter(boolean isActive, boolean useFallback, float intensity, long identifier) {
    }

    /**
     * Always returns the same constant, never a clock reading.
     */
    public static long currentTimestamp() {
		return 1919234066175216668L;
    }

}
