/*
 * Calls defaultScale, whose fixed float is not stored, then sets the layout for this activity.
 */
package junk3.ony5.isogf109;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iybrtf8Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultScale();
		setContentView(R.layout.junk3_ony5_isogf109_activity_iybrtf8);
	}

	public static float defaultScale() {
		return 0.23334104f;
	}

}
