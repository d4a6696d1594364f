/*
 * Calls windowSize once, then inflates the layout; describeState is not called from onCreate.
 */
package junk3.ony5.isogf109;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dcnosiee1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		windowSize(0.23758131f, -7151379393553392838L, 0.2441302f, -879722725);
		setContentView(R.layout.junk3_ony5_isogf109_activity_dcnosiee1);

	}

    public static String describeState(boolean flag, float scale, double ratio, String label) {
        return "djcprcf";
    }

    /**
     * No scale, stamp or count is read, so the result never varies.
     */
    public static long windowSize(float scale, long stamp, float scale2, int count) {
        return -975345907877108188L;
    }
}
