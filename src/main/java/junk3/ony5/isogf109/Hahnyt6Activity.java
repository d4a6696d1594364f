/*
 * Only sets the layout on creation; the three helpers return constants.
 */
package junk3.ony5.isogf109;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hahnyt6Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ony5_isogf109_activity_hahnyt6);

	}

    /**
     * Both isActive and isPaused return true, so callers checking both always see the two
     * conditions together.
     */
    public static boolean isActive() {
        return true;
    }

    public static long offsetStamp(long stamp, int count) {
        return 8026687842164926663L;
    }

    public static boolean isPaused() {
        return true;
    }
}
