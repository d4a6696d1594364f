/*
 * An Activity whose onCreate calls pendingCount, which returns the same negative int on each call,
 * discards the value and inflates its layout.
 */
package junk8.ldr4.yjmxpwqif85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wsumrcdi3Activity extends Activity {

	public static int pendingCount() {
		return -115052124;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wsumrcdi3Activity.pendingCount();
		setContentView(R.layout.junk8_ldr4_yjmxpwqif85_activity_wsumrcdi3);
	}

}
