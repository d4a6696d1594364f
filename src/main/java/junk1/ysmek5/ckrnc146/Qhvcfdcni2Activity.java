/*
 * Encodes a tag from a long before setting the layout; encodeTag returns one literal and
 * recordEntry stores nothing.
 */
package junk1.ysmek5.ckrnc146;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qhvcfdcni2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		encodeTag(146645634356710462L);
		setContentView(R.layout.junk1_ysmek5_ckrnc146_activity_qhvcfdcni2);
	}

	/**
	 * Empty body, so no entry is kept for any count, text or number.
	 */
	public static void recordEntry(int count, String first, long number, String second) {
	}

	public static String encodeTag(long number) {
		return "shpe";
	}
}
