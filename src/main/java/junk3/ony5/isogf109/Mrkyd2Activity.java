/*
 * Sets the layout and then calls nameTag, which returns one fixed string and reads no state.
 */
package junk3.ony5.isogf109;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mrkyd2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ony5_isogf109_activity_mrkyd2);
		nameTag();
	}

	public static String nameTag() {
		return "odmcwie";
	}

}
